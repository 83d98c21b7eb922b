/*
 * Builds adapters from a binding type and a lambda: RecyclerView adapters whose row binding is
 * inflated through the reified type, and a ViewPager2 adapter over a fixed list of fragments. The
 * two createBindingAdapter overloads chain, with the shorter one adapting its lambda to the
 * four-argument form.
 */
package com.lansadex.lib_base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.binding.inflateBinding

object AdapterUtils {
    /**
     * reified keeps VB's class at run time, so inflateBinding can call that class's static inflate
     * by reflection.
     */
    inline fun <reified VB : ViewBinding> getViewBinding(parent: ViewGroup): VB = inflateBinding(VB::class.java, parent) as VB

    /** An adapter whose rows bind through block (holder, item, position, payloads). */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline block: BindingRvAdapter<T, VB>.(BaseBindingHolder, T, Int, List<Any>) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun getItemBinding(parent: ViewGroup) = getViewBinding<VB>(parent)

        // The position is taken from bindingAdapterPosition at bind time, and payloads are always
        // an empty list.
        override fun onBind(holder: BaseBindingHolder, item: T) = block(holder, item, holder.bindingAdapterPosition, emptyList())
    }

    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline block: BindingRvAdapter<T, VB>.(BaseBindingHolder, T) -> Unit
    ): BindingRvAdapter<T, VB> = createBindingAdapter<T, VB> { holder, item, _, _ -> block(holder, item) }

    fun createViewPagerListAdapter(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) =
        object : FragmentStateAdapter(fm, lifecycle) {
            override fun getItemCount() = fragments.size

            // Returns the very instances in fragments, one for each position, so the page count
            // equals the list size.
            override fun createFragment(position: Int) = fragments[position]
        }
}
