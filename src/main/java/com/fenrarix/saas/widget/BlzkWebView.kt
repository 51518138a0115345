package com.fenrarix.saas.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView with JavaScript on. Pages talk back by navigating to bltb:// routes: such a navigation
 * is not loaded but handed to callback, and bltb://action/ready marks the callback ready.
 */
@SuppressLint("SetJavaScriptEnabled")
class BlzkWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    var callback: Callback? = null

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith("bltb://")) return false
                callback?.let {
                    if (url.startsWith("bltb://action/ready")) it.ready = true
                    it.onRoute(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                callback?.onPageFinished()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                callback?.onProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                callback?.onTitle(title)
            }
        }
    }

    abstract class Callback {
        internal var ready = false

        /**
         * True once the page this callback was set on has navigated to bltb://action/ready.
         */
        fun isReady() = ready

        abstract fun onPageFinished()

        abstract fun onProgress(progress: Int)

        abstract fun onTitle(title: String?)

        abstract fun onRoute(route: String?)
    }
}
