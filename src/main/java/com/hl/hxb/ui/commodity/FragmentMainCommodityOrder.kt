/*
 * Holds a commodity list screen with three filter tabs and a release button. Each tab is backed by
 * its own FragmentCommodity, built once with null, false or true. selectStatus marks the matching
 * tab as selected and hands that fragment to showFragment for the frCommodity container. initData
 * opens the first tab, and the release button starts ReleaseCommodityActivity without changing the
 * current tab.
 */
package com.hl.hxb.ui.commodity

import android.view.View

import com.hl.hxb.base.BaseFragment
import com.hl.hxb.databinding.FragmentMainCommodityOrderBinding

class FragmentMainCommodityOrder : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentMainCommodityOrderBinding
    /**
     * Created with the host fragment, so switching tabs passes the same three instances to
     * showFragment rather than new ones.
     */
    private val allFragment: FragmentCommodity = FragmentCommodity(null)
    private val havePublishedFragment: FragmentCommodity = FragmentCommodity(false)
    private val soldOutFragment: FragmentCommodity = FragmentCommodity(true)

    override fun setContentView(): View {
        binding = FragmentMainCommodityOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.tvAll.setOnClickListener(this)
        binding.tvHavePublished.setOnClickListener(this)
        binding.tvSoldOut.setOnClickListener(this)
        binding.tvRelease.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Tab 0, the unfiltered list, is the default each time initData runs.
        selectStatus(0)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvAll -> selectStatus(0)
            binding.tvHavePublished -> selectStatus(1)
            binding.tvSoldOut -> selectStatus(2)
            binding.tvRelease -> toActivity(ReleaseCommodityActivity::class.java)
        }
    }

    /**
     * Indexes 0, 1 and 2 map to all, published and sold-out. Each branch sets exactly one selected
     * flag so that only one tab appears active, and any other index changes nothing.
     */
    private fun selectStatus(i: Int) {
        when (i) {
            0 -> {
                binding.tvAll.isSelected = true
                binding.tvHavePublished.isSelected = false
                binding.tvSoldOut.isSelected = false
                // Each fragment is passed a distinct tag alongside the shared container id.
                showFragment(allFragment, "order_commodity_all", binding.frCommodity.id)
            }
            1 -> {
                binding.tvAll.isSelected = false
                binding.tvHavePublished.isSelected = true
                binding.tvSoldOut.isSelected = false
                showFragment(
                    havePublishedFragment,
                    "order_commodity_have_published",
                    binding.frCommodity.id
                )
            }
            2 -> {
                binding.tvAll.isSelected = false
                binding.tvHavePublished.isSelected = false
                binding.tvSoldOut.isSelected = true
                showFragment(
                    soldOutFragment,
                    "order_commodity_soldout",
                    binding.frCommodity.id
                )
            }
        }
    }
}
