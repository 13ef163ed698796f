/*
 * Shows the image paths passed in the intent as a swipeable full-screen pager, starting at the
 * requested position. The activity title shows "current/total" and is updated whenever another
 * page is selected. Each page inflates a layout holding a PhotoView, and Glide loads the path into
 * it.
 */
package com.hl.hxb.camera

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.hl.hxb.R
import com.hl.hxb.camera.preview.PhotoView
import com.hl.hxb.camera.statusbar.ToolbarUtil
import com.hl.hxb.databinding.ActivityPreviewBinding

class PreviewActivity : AppCompatActivity() {
    private var position = 0
    private var allMediaList: MutableList<String> = ArrayList() // 相册路径

    private lateinit var adapter: SimpleFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ToolbarUtil.setColorNoTranslucent(this, Color.parseColor("#333333"))

        binding.pickTvBack.setOnClickListener { finish() }
        position = intent.getIntExtra(Constant.KEY_POSITION, 0)
        // This list is read before the adapter is created because getCount and instantiateItem
        // read this field directly.
        allMediaList = intent.getStringArrayListExtra(Constant.KEY_PICK_LIST)!!

        // The counter is one-based, so position 0 of a three-item list shows "1/3".
        binding.pickTvTitle.text =
            String.format("%d/%d", position + 1, allMediaList.size)
        if (allMediaList.isNotEmpty()) {
            val localMedia = allMediaList[position]

        }
        adapter = SimpleFragmentAdapter()
        binding.previewPager.adapter = adapter
        // The current item is set only after the adapter is attached, so the pager can jump to the
        // passed index instead of page 0.
        binding.previewPager.currentItem = position
        binding.previewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(i: Int) {
                // The shared field is updated so that the title uses the swiped-to index.
                position = i

                binding.pickTvTitle.text = String.format(
                    "%d/%d",
                    position + 1, allMediaList.size
                )
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private inner class SimpleFragmentAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return allMediaList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * The inflated page view itself is the key object, so isViewFromObject compares by
         * identity and destroyItem casts it back to a View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View = LayoutInflater.from(container.context).inflate(R.layout.adapter_preview, container, false)
            val imageView = view.findViewById<PhotoView>(R.id.preview_image)

            val url = allMediaList[position]
            Glide.with(this@PreviewActivity).load(url).into(imageView)

            container.addView(view, 0)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
