/*
 * Base for activities that own a ViewBinding and a BaseViewModel. onCreate sets the binding as
 * content and gets the model from ViewModelProvider. It then ties the model's loading LiveData to
 * the wait dialog before calling initView. Subclasses can call showLoading and stopLoading from
 * any thread, because the model posts the value and the observer shows the dialog on the main
 * thread.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inflates the binding, creates the view model (a plain BaseViewModel when no class is given)
 * and calls initView once both exist.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        model = ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>]
        model.loading.observe(this) { showWait(it) }
        initView()
    }

    abstract fun initView()

    fun setTopView(view: View) {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    /**
     * runOnUiThread lets blocks started by launchIO show a toast.
     */
    fun showToast(msg: String) = runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }

    fun showLoading(msg: String) = model.showLoading(msg)

    fun stopLoading() = model.stopLoading()

    fun launchIO(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.IO, block = block)

    suspend fun withMain(block: suspend CoroutineScope.() -> Unit) = withContext(Dispatchers.Main, block)

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)
}

internal fun showWait(msg: String?) {
    if (msg == null) WaitDialog.dismiss() else WaitDialog.show(msg)
}
