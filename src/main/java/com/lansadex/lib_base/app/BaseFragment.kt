/*
 * Base for fragments that own a ViewBinding and a BaseViewModel, which are created in separate
 * lifecycle steps. The binding is made in onCreateView. The model and its loading observer follow
 * in onViewCreated, and then initView runs.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fragment form of BaseActivity: binding and model exist when initView runs.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {
    lateinit var binding: VB
    lateinit var model: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        model = ViewModelProvider(this)[vmClass ?: BaseViewModel::class.java as Class<VM>]
        // Observing with viewLifecycleOwner ends the dialog observer when the view is destroyed,
        // even if the fragment itself lives on.
        model.loading.observe(viewLifecycleOwner) { showWait(it) }
        initView()
    }

    abstract fun initView()

    fun setTopView(view: View) {
        BarUtils.transparentStatusBar(requireActivity())
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    fun showToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    /** Runs block while the fragment's view lives. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launch(block = block)

    fun initInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)
}
