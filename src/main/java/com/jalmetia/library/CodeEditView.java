/*
 * Lays out a four-character code entry as a row of four boxes backed by a single EditText whose
 * text size is 0. The EditText holds the real text and is capped at four characters. Each change
 * to it is copied one character per box, the box at the next free position gets the focused
 * background, and any callback set through setOnInputEndCallBack is told about the change and
 * about a complete four-character entry. Tapping a box focuses the EditText and asks for the soft
 * keyboard.
 */
package com.jalmetia.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class CodeEditView extends LinearLayout implements TextWatcher, View.OnClickListener {

    private Context context;
    private EditText editText;
    private ArrayList<TextView> views = new ArrayList<>();
    private InputEndCallback callback;
    /**
     * These defaults match the defaults passed in readAttributes, so a missing XML attribute and
     * the Context-only constructor give the same look.
     */
    private int borderSize = 35;
    private int borderMargin = 10;
    private int textSize = 8;
    private int textColor = 0xFF000000;
    private int inputType = InputType.TYPE_CLASS_NUMBER;

    public CodeEditView(Context context) {
        super(context);
        initViews(context);
    }

    public CodeEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, because initViews sizes and colours the boxes
        // from these fields; reversing the calls would build every box with the defaults.
        readAttributes(context, attrs);
        initViews(context);
    }

    public CodeEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    /**
     * 属性读取
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditView);
        borderSize = a.getInteger(R.styleable.CodeEditView_borderSize, 35);
        borderMargin = a.getInteger(R.styleable.CodeEditView_borderMargin, 10);
        textSize = a.getInteger(R.styleable.CodeEditView_textSize, 8);
        textColor = a.getColor(R.styleable.CodeEditView_textColor, 0xFF000000);
        a.recycle();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setOnInputEndCallBack(InputEndCallback callBack) {
        this.callback = callBack;
    }

    /**
     * 初始化控件
     */
    private void initViews(Context context) {
        this.context = context;
        initEditText(context);

        // One LayoutParams object is shared by all four boxes, so each box gets the same size and
        // the same left margin, the first box included.
        LayoutParams params = new LayoutParams(DensityUtil.dpToPx(this.context, borderSize), DensityUtil.dpToPx(this.context, borderSize));
        params.setMargins(DensityUtil.dpToPx(this.context, borderMargin), 0, 0, 0);

        for (int i = 0; i < 4; i++) {
            TextView tv = new TextView(this.context);
            // Only the first box starts with the focused background, matching the empty text in
            // which the next free position is index 0.
            if (i == 0) {
                tv.setBackgroundResource(R.drawable.bg_verify_code_focused);
            } else {
                tv.setBackgroundResource(R.drawable.bg_verify_code_normal);
            }
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(DensityUtil.toTextSize(this.context, textSize));
            tv.getPaint().setFakeBoldText(true);
            tv.setLayoutParams(params);
            tv.setInputType(inputType);
            tv.setTextColor(textColor);
            tv.setOnClickListener(this);
            views.add(tv);
            addView(tv);
        }

        // The Handler is created on the constructing thread and runs this about 500 ms later to
        // toggle the soft keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) CodeEditView.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.setHintTextColor(Color.parseColor("#ff0000"));
            }
        }, 500);
    }

    /**
     * 初始化输入文本框
     */
    private void initEditText(Context context) {
        editText = new EditText(context);
        editText.setBackgroundColor(Color.parseColor("#00000000"));
        editText.setMaxLines(1);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The four-character cap keeps s.length() at 4 or less in afterTextChanged, which its loop
        // relies on when it reads views.get(i) for i below 4.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        editText.addTextChangedListener(this);
        // Text size 0 leaves the EditText taking input while its own text is not visible; the
        // boxes show the characters instead.
        editText.setTextSize(0);
        addView(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // onInputChanged fires on every change, deletions included, and before the boxes are
        // updated.
        if (callback != null) {
            callback.onInputChanged(s.toString());
        }

        for (int i = 0; i < 4; i++) {
            if (i < s.length()) {
                views.get(i).setText(s.subSequence(i, i + 1));
            } else {
                views.get(i).setText("");
            }

            // Only the box at index s.length() gets the focused background; e.g. for "12" boxes 0
            // and 1 show "1" and "2" and box 2 is highlighted, while at length 4 no box is
            // highlighted.
            if (i == s.length()) {
                views.get(i).setBackgroundResource(R.drawable.bg_verify_code_focused);
            } else {
                views.get(i).setBackgroundResource(R.drawable.bg_verify_code_normal);
            }
        }

        // Fires after the boxes show all four characters, and again each time an edit leaves the
        // text at exactly four characters.
        if (s.length() == 4 && callback != null) {
            callback.onInputComplete(editText.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Focus must go to the hidden EditText rather than the tapped box, since only the EditText
        // receives typed characters and feeds afterTextChanged.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface InputEndCallback {
        void onInputComplete(String value);

        void onInputChanged(String value);
    }
}
