/*
 * Shows a title bar, a WebView and an information-flow ad, loading either a URL or an HTML string
 * that the companion's start stored in static fields before launch. initView installs a
 * WebViewClient whose callbacks record the first finished page, toggle a loading mask and, on
 * every resource load, run JavaScript that strips page elements and injects viewport and style
 * rules, each gated by its own flag. The back button walks WebView history down to the first
 * finished page, then closes the screen. start must run before the activity is created, since
 * initView reads the static values once.
 */
package com.example.module.zixun.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.dp2px
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.setMargins
import com.example.module.zixun.databinding.ActivityWebViewBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * 显示网页的界面
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>(ActivityWebViewBinding::inflate) {
    /**
     * Set by the first onPageFinished only; later page finishes leave initialPageFinishedUrl
     * unchanged.
     */
    private var isInitialPageFinished = false
    /**
     * URL of the first finished page; canGoBack treats it as the bottom of history, so back never
     * goes past it.
     */
    private var initialPageFinishedUrl = ""
    /**
     * Gates both the loading mask in onPageStarted/onPageFinished and the script in appendHeader.
     */
    private var shouldAppendHTMLHeader = false
    /**
     * Gates deleteElement; when false, onLoadResource runs no removal script.
     */
    private var shouldDeleteElement = false
    /**
     * Adds span and paragraph rules to appendHeader's script, so it only matters when
     * shouldAppendHTMLHeader is true.
     */
    private var specialForLianAiHuaShu = false
    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(navTitle)
        binding.loadingMaskView.setBackgroundColor(Color.WHITE)
        binding.loadingMaskView.setMargins(top = dp2px(4))
        binding.loadingMaskView.isVisible = false

        // 透明背景
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // 启用JavaScript
        binding.webView.settings.javaScriptEnabled = true

        // 设置WebViewClient，处理页面开始加载、加载完成和资源加载事件
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.isVisible = true
                }
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Resets scroll to the top after every page finish, including pages reached by
                // going back.
                webView?.scrollTo(0, 0)
                if (!isInitialPageFinished) {
                    isInitialPageFinished = true
                    // A null url falls back to navUrl, which is empty when the page came from an
                    // HTML string.
                    initialPageFinishedUrl = url ?: navUrl
                }
                if (shouldAppendHTMLHeader) {
                    binding.loadingMaskView.isVisible = false
                }
            }

            override fun onLoadResource(webView: WebView?, url: String?) {
                super.onLoadResource(webView, url)
                // Runs on each resource load, so both scripts execute many times per page and
                // reach elements added after earlier runs; each appendHeader call appends another
                // meta and style tag.
                deleteElement()
                appendHeader()
            }
        }
        // A URL takes priority; with both values empty nothing is loaded.
        if (navUrl.isNotEmpty()) {
            // 加载网页URL
            binding.webView.loadUrl(navUrl)
        } else if (navHtmlStr.isNotEmpty()) {
            binding.webView.loadDataWithBaseURL(null, navHtmlStr, "text/html", "UTF-8", null)
        }
        binding.titleBar.setBackClick {
            if (canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    private fun canGoBack(): Boolean {
        val url = binding.webView.copyBackForwardList().currentItem?.url
        // Example: the first page finished at B; after following a link to C, back returns to B,
        // but at B this returns false and the button finishes the activity even if the WebView
        // still holds earlier entries.
        return url != null && url != initialPageFinishedUrl && binding.webView.canGoBack()
    }

    /**
     * 用于加载网页的header
     */
    private fun appendHeader() {
        if (!shouldAppendHTMLHeader) {
            return
        }
        // Adds a viewport meta tag, a style block with 18px body text, 23px .TitleCenter text and
        // full-width images, disables text selection, and clears height, width and style from
        // every img so the CSS width applies.
        val s = """
                    var head = document.getElementsByTagName('head')[0]
                    var meta = document.createElement('meta');
                    meta.setAttribute('name', 'viewport');
                    meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no');
                    head.appendChild(meta);
                    
                    var style = document.createElement('style');
                    style.innerHTML = "body { margin: 10; padding: 0;  font-size: ${18}px; color: #000000; } img { width: 100%; } .TitleCenter {font-size: ${23}px; text-align: center;}";
                    head.appendChild(style);
                    document.documentElement.style.webkitUserSelect='none';
                    
                    var images = document.getElementsByTagName('img');
                    for (var i = 0; i < images.length; i++) {
                        var img = images[i];
                        img.removeAttribute('height');
                        img.removeAttribute('width');
                        img.removeAttribute('style');
                    }
                    """
        // The extra rules force every span to 18px and indent MsoNormal paragraphs by 36px unless
        // they contain an image.
        val script = if (specialForLianAiHuaShu) s + """
                    var spans = document.getElementsByTagName('span');
                    for (var i = 0; i < spans.length; i++) {
                        var span = spans[i];
                        span.style['font-size'] = '18px';
                    }
                    var elements = document.querySelectorAll('p[class="MsoNormal"]');
                    for (var i = 0; i < elements.length; i++) {
                        var element = elements[i];
                        var imgElement = element.querySelector('img');
                        if (imgElement) {
                        } else {
                            element.style['text-indent'] = '36px';
                        }
                    }
                    """ else s
        binding.webView.evaluateJavascript(script, null)
    }

    private fun deleteElement() {
        if (!shouldDeleteElement) {
            return
        }
        val ids = listOf("unlogin_bottom_bar", "float-btn", "sax_pv_count", "OURGAME_DIV", "meta_content")
        // An entry with spaces names several classes; getElementsByClassName then matches only
        // elements carrying all of them.
        val classNames = listOf("channels_iframe_wrp", "mp_profile_iframe_wrp", "fl_words rf j_cmnt_bottom",
            "article-info", "area-aboveTieList js-area-aboveTieList", "area-blowContent js-area-blowContent",
            "area-content js-area-content", "area-topBanner js-area-topBanner", "backflow-floating js-open-app",
            "bottomBox", "comment-link", "ldy_art_bottom_button_box j_callST", "m-linkCard", "main-openApp js-open-app",
            "mob-top domMob domMobile", "js-area-buoys", "js-recommend-vip", "s-tip js-open-app", "recommend js-recommend",
            "operate", "weibo_info look_info")
        // With the two names this yields 'header.hd_s1','header.header', ready to paste into a
        // JavaScript array literal.
        val headerClassNames = listOf("hd_s1", "header").joinToString("','header.", "'header.", "'")
        // With the two attributes this yields '[data-style-id="20130"]','[sax-type="sax_5"]', each
        // a CSS attribute selector.
        val customAttr = listOf("data-style-id=\"20130\"", "sax-type=\"sax_5\"").joinToString("]','[", "'[", "]'")
        // Removes the first match per id and per header selector, and every match per class list
        // and attribute selector; absent elements are skipped by the null checks, and the class
        // loop rereads elements[0] because the live collection shrinks as nodes go.
        val s = """
                var ids = [${ids.joinToString("','", "'", "'")}];
                for (var i = 0; i < ids.length; i++) {
                    var element = document.getElementById(ids[i]);
                    if (element) {
                        element.parentNode.removeChild(element);
                    }
                }

                var headerClassNames = [$headerClassNames];
                for (var i = 0; i < headerClassNames.length; i++) {
                    var element = document.querySelector(headerClassNames[i]);
                    if (element) {
                        element.parentNode.removeChild(element);
                    }
                }

                var classNames = [${classNames.joinToString("','", "'", "'")}];
                for (var i = 0; i < classNames.length; i++) {
                    var elements = document.getElementsByClassName(classNames[i]);
                    while (elements.length > 0) {
                        elements[0].parentNode.removeChild(elements[0]);
                    }
                }

                var customAttributes = [$customAttr];
                for (var i = 0; i < customAttributes.length; i++) {
                    var elements = document.querySelectorAll(customAttributes[i]);
                    elements.forEach(function(element) {
                        element.parentNode.removeChild(element);
                    });
   
                }

            """.trimIndent()
        binding.webView.evaluateJavascript(s, null)
    }

    companion object {
        /**
         * Static state shared by all instances; a later start call overwrites it for any screen
         * created afterward.
         */
        private var navUrl: String = ""
        private var navHtmlStr: String = ""
        private var navTitle: String = "详情"
        /**
         * A non-null url wins and clears the HTML; with url and htmlStr both null it returns
         * without launching. title replaces the default even when empty.
         */
        fun start(context: Context?, title: String = "", url: String? = null, htmlStr: String? = null) {
            if (url != null) {
                navUrl = url
                navHtmlStr = ""
            } else {
                htmlStr ?: return
                navUrl = ""
                navHtmlStr = htmlStr
            }
            navTitle = title
            context?.goActivity(WebViewActivity::class.java)
        }
    }
}
