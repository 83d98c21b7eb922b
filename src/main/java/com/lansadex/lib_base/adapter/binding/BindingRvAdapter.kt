/*
 * Drives a RecyclerView from a list of items, inflating each row's ViewBinding by reflection and
 * binding it through an onBind override. Callers fill data with setNewData or submitList, and can
 * set listeners and an optional empty layout. The empty layout's resource id doubles as its view
 * type, while rows use type 0, so onCreateViewHolder tells them apart by viewType alone.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding class cls into parent, not attached. */
fun inflateBinding(cls: Class<*>, parent: ViewGroup): ViewBinding =
    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding

/**
 * A list of T shown with binding VB; with no items, the empty view (if set) shows instead.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<T>()
    private var emptyLayout = 0
    private var onEmpty: ((View) -> Unit)? = null
    private var onItemClick: ((T) -> Unit)? = null
    private var onItemClick2: ((View, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    val BaseBindingHolder.binding: VB get() = viewBinding as VB

    /** Inflates the VB that the subclass names. */
    open fun getItemBinding(parent: ViewGroup): ViewBinding =
        inflateBinding((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>, parent)

    open fun onBind(holder: BaseBindingHolder, item: T) = onBind(holder.binding, item, holder.bindingAdapterPosition)

    open fun onBind(binding: VB, item: T, position: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        // The items are copied into data, then every row is rebound.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) = setNewData(list)

    fun setEmptyView(layout: Int) {
        emptyLayout = layout
    }

    fun bindEmpty(block: (View) -> Unit) {
        onEmpty = block
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onItemClick = listener
    }

    fun setOnClickListener2(listener: (View, Int) -> Unit) {
        onItemClick2 = listener
    }

    /**
     * With data empty and an empty layout set, the count is 1 and that single position gets the
     * layout id as its type. With no layout set, an empty list shows 0 rows.
     */
    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) emptyLayout else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) BaseBindingHolder(getItemBinding(parent))
        else object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the empty row uses a plain holder, so it goes to the bindEmpty block with its
        // inflated view, or nothing happens if no block was set.
        if (holder !is BaseBindingHolder) return onEmpty?.invoke(holder.itemView) ?: Unit
        val item = data[position]
        // set first, so that a row's own listener set in onBind stays
        holder.itemView.setOnClickListener {
            // The item is captured when the row is bound, but onItemClick2 reads
            // bindingAdapterPosition when the click happens.
            onItemClick?.invoke(item)
            onItemClick2?.invoke(it, holder.bindingAdapterPosition)
        }
        onBind(holder, item)
    }
}
