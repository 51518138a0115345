/*
 * Edits the user's profile. The text rows, the gender row and the avatar each start another screen
 * for a result, and onActivityResult writes what comes back into the views, into sex, or into an
 * uploaded avatar file. A region list read from the city.json asset steps from province down to
 * county and fills areaIds. Save sends all of it in one presenter update.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CityBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.CityAdapter
import com.fenrarix.saas.ui.presenter.ProfileContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_my_info.*
import java.io.File

class MyInfoActivity : BaseActivity<ProfileContract.Presenter, ProfileContract.View>(), ProfileContract.View {

    /**
     * Sent as is on save; it stays 0 until the gender screen returns a value.
     */
    private var sex = 0
    // Province, city and county ids, filled by the region list.
    private val areaIds = IntArray(3)
    /**
     * A row's index here is also its request code. Indexes 0 to 3 must therefore stay clear of
     * REQUEST_SEX (10) and REQUEST_AVATAR (11).
     */
    private val textRows by lazy { listOf(tv_nick, tv_name, tv_sign, tv_profile) }

    override fun createPresenter() = ProfileContract.Presenter(this)

    override fun getLayoutId() = R.layout.activity_my_info

    override fun initPage() {
        civ_avatar.click {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR)
        }
        textRows.forEachIndexed { i, row ->
            row.click { editText(row, i) }
        }
        tv_sex.click {
            Router.build("blxz://page/edit_gender").withRequestCode(REQUEST_SEX).navigate(this)
        }
        rv_city.layoutManager = LinearLayoutManager(this)
        // Reads the whole city.json asset and shows its top level as level 0.
        showCities(JSON.parseArray(assets.open("city.json").reader().readText(), CityBean::class.java), 0)
        btn_save.click {
            mPresenter.updateUserInfo(tv_nick.text.toString(), tv_name.text.toString(), sex, areaIds[0], areaIds[1], areaIds[2],
                    tv_sign.text.toString(), tv_profile.text.toString())
        }
    }

    /**
     * Passes the row's hint as the title and its current text to the editor. The requestCode is
     * the row's index in textRows, so the result can find its way back to the same row.
     */
    private fun editText(row: TextView, requestCode: Int) {
        val bundle = Bundle()
        bundle.putString("title", row.hint.toString())
        bundle.putString("text", row.text.toString())
        Router.build("blxz://page/edit_user_info").withBundle(bundle).withRequestCode(requestCode).navigate(this)
    }

    // A tap records the area's id at its level (0 province, 1 city, 2 county) and goes down to
    // its sub-areas, if any.
    private fun showCities(cities: List<CityBean>, level: Int) {
        val adapter = CityAdapter(this, cities)
        adapter.listener = object : CityAdapter.OnCityClickListener {
            override fun onCityClick(city: CityBean, position: Int) {
                // A tap at level 0 after a deeper pick overwrites only areaIds[0]. The city and
                // county ids from the earlier pick stay as they were.
                areaIds[level] = city.areaId
                tv_region.text = city.name
                // Replacing rv_city's adapter moves the list down one level. A null or empty
                // sub-list leaves the current list on screen.
                city.allSubCity?.let { if (it.isNotEmpty()) showCities(it, level + 1) }
            }
        }
        rv_city.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // Any other request code is a text row's index: 0 is tv_nick, 1 tv_name, 2 tv_sign and 3
        // tv_profile.
        when (requestCode) {
            REQUEST_AVATAR -> data.data?.let { uploadAvatar(it) }
            REQUEST_SEX -> {
                sex = data.getIntExtra("sex", 0)
                tv_sex.text = if (sex == 1) "男" else "女"
            }
            else -> textRows[requestCode].text = data.getStringExtra("text")
        }
    }

    private fun uploadAvatar(uri: Uri) {
        val file = File(cacheDir, "avatar")
        // Copies the picked content into one fixed cache file, overwriting any earlier copy, so
        // the presenter receives a plain File. use closes both streams even if the copy throws.
        contentResolver.openInputStream(uri).use { input -> file.outputStream().use { input.copyTo(it) } }
        civ_avatar.setImageURI(uri)
        mPresenter.uploadAvatar(file)
    }

    override fun onUpdateUserInfoSuccess() {
        toast("保存成功")
        finish()
    }

    override fun onUpdateUserInfoFail(message: String?) {
        toast(message ?: "保存失败")
    }

    override fun onGetInfoFail(msg: String) {
        toast(msg)
    }

    companion object {
        /**
         * Both are above 3, so they never equal a text row index.
         */
        private const val REQUEST_SEX = 10
        private const val REQUEST_AVATAR = 11
    }
}
