/*
 * Lists items of one category in a RecyclerView. initView builds a binding adapter and routes item
 * clicks to WebViewActivity with the item's url. It then attaches the adapter to the list and asks
 * the view model for the category's data, putting the returned list into the adapter. Cover images
 * are found by resource name among the package's mipmaps.
 */
package com.example.module.zixun.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.example.module.zixun.databinding.FragmentZiXunPagerBinding
import com.example.module.zixun.databinding.ItemZiXunPagerBinding
import com.example.module.zixun.model.entity.ZiXunEntity
import com.example.module.zixun.model.vm.ZiXunViewModel

class ZiXunPagerFragment :
    BaseFragment<ZiXunViewModel, FragmentZiXunPagerBinding>(FragmentZiXunPagerBinding::inflate,
        ZiXunViewModel::class.java) {

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        // With no "type" argument, the default category string is requested.
        val type = arguments?.getString("type") ?: "最新资讯"
        val adapter =
            object :
                BindingRvAdapter<ZiXunEntity, ItemZiXunPagerBinding>() {
                override fun onBind(holder: BaseBindingHolder, item: ZiXunEntity) {
                    val bind = holder.binding
                    // 封面
                    bind.iv.setImage(item.image)
                    // 标题
                    bind.tv.text = item.title
                    // 收藏
                    bind.tvShouChang.isSelected = item.isCollected
                    // 观看
                    bind.tvGuanKan.text = item.look.toString()
                    // 点赞
                    if (item.isStar) {
                        // A starred item shows its count plus one, so star 10 reads 11 and is
                        // selected; otherwise the raw count shows unselected.
                        bind.tvDianZan.isSelected = true
                        bind.tvDianZan.text = (item.star + 1).toString()
                    } else {
                        bind.tvDianZan.isSelected = false
                        bind.tvDianZan.text = item.star.toString()
                    }
                }

                override fun getItemBinding(
                    parent: ViewGroup
                ): ViewBinding {
                    return AdapterUtils.getViewBinding<ItemZiXunPagerBinding>(parent)
                }
            }
        adapter.setOnClickListener {
            WebViewActivity.start(context, url = it.url)
        }
        binding.rv.adapter = adapter
        // The adapter is already attached, so setNewData fills the visible list when the callback
        // delivers it.
        model.getData(context,type) { list ->
            adapter.setNewData(list)
        }
    }

    private fun ImageView.setImage(name: String) {
        setImageResource(getImage(this.context, name))
    }

    private fun getImage(context: Context, imgName: String): Int {
        // getIdentifier returns 0 when no mipmap of that name exists in this package.
        return context.resources.getIdentifier(imgName,
            "mipmap",
            context.packageName)
    }
}
