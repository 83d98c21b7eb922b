/*
 * Builds a course screen with two lists. initView sets the title as the top view, then fills a
 * fixed list of four courses whose clicks open the video screen by id. The second list asks the
 * view model to load videos for the ids in allPid and replaces its rows each time randomData
 * emits.
 */
package com.example.module.kecheng.ui

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.example.module.kecheng.databinding.FragmentKeChengBinding
import com.example.module.kecheng.databinding.ItemKeChengSecion0Binding
import com.zengwl.module_video.databinding.ItemBaseExpandRandomBinding
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity2
import com.zengwl.module_video.ui.PidViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class KeChengFragment: BaseFragment<PidViewModel2, FragmentKeChengBinding>(FragmentKeChengBinding::inflate, PidViewModel2::class.java) {

    override fun initView() {
        setTopView(binding.tvTitle)

        initSection0Adapter()
        initSection1Adapter()
    }

    private fun initSection0Adapter(){
        // Each Triple holds the title, the learner-count label, then the video id passed on click.
        val data = listOf(
            Triple("公务员面试理论基础夯实直播课", "3618人正在学习", "bilibili_BV17g4y147RF"),
            Triple("省考公务员考试系统精讲课（行测+申论）", "2419人正在学习", "bilibili_BV1v8411p7f6"),
            Triple("《国考｜省考》公务员基础课", "4462人正在学习", "bilibili_BV1ER4y1d7vf"),
            Triple("《国考｜省考》公务员基础课（行测+申论）", "1286人正在学习", "bilibili_BV1iV4y1N76z"),
        )

        //rv
        val adapter = AdapterUtils.createBindingAdapter<Triple<String, String, String>, ItemKeChengSecion0Binding> { holder, item ->
            holder.binding.run {
                tvTitle.text = item.first
                tvCount.text = item.second
            }
        }

        // Clicks pass only the id string, while the second list passes the whole VideoData.
        adapter.setOnClickListener { item ->
            PidVideoActivity2.start(context, item.third)
        }

        binding.rvSection0.adapter = adapter
        adapter.setNewData(data)
    }

    private fun initSection1Adapter(){
        //rv
        val adapter = AdapterUtils.createBindingAdapter<VideoData, ItemBaseExpandRandomBinding> { holder, item ->
            holder.binding.run {
                // keep only the part from the last "http" onwards
                Glide.with(iv)
                    .load(item.img_oss_id.split("http").lastOrNull()?.let { "http$it" })
                    .into(iv)

                tv.text = item.desc ?: item.title
            }
        }

        adapter.setOnClickListener { item ->
            PidVideoActivity2.start(context, item)
        }

        binding.rvRandom.adapter = adapter

        // The load is requested first; its results arrive through randomData.
        model.getVideoList(allPid[0], allPid)
        lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest drops work on an older list when a newer one arrives; setNewData runs
            // on Main, hence the context switch.
            model.randomData.collectLatest { item ->
                withContext(Dispatchers.Main){
                    adapter.setNewData(item)
                }
            }
        }
    }

}
