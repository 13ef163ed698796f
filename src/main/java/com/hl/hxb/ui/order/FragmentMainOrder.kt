/*
 * Shows a row of four order tabs above a container and swaps one of four prebuilt FragmentOrder
 * pages into it. Clicks on the tab views go through onClick to selectStatus, which marks exactly
 * one tab selected and hands the matching page, a fixed tag and the container id to showFragment.
 * initData opens the first tab. The binding is lateinit, so setContentView has to run before
 * initView, initData or any click.
 */
package com.hl.hxb.ui.order

import android.view.View
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.databinding.FragmentMainOrderBinding

class FragmentMainOrder: BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMainOrderBinding

    /**
     * Built once with this fragment and kept, so switching tabs passes the same instances again.
     * The constructor argument is not the tab index: tab 0 holds FragmentOrder(1) and tab 3 holds
     * FragmentOrder(0).
     */
    private var robSingleFragment = FragmentOrder(1)
    private var unfinishedFragment = FragmentOrder(2)
    private var completedFragment = FragmentOrder(3)
    private var allFragment = FragmentOrder(0)


    override fun setContentView(): View {
        binding = FragmentMainOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.tvRobSingle.setOnClickListener(this)
        binding.tvUnfinished.setOnClickListener(this)
        binding.tvCompleted.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        selectStatus(0)
    }

    /**
     * Matches the clicked view by identity against the four tabs; a null or any other view changes
     * nothing.
     */
    override fun onClick(view: View?) {
        if (view == binding.tvRobSingle) {
            selectStatus(0)
        } else if (view == binding.tvUnfinished) {
            selectStatus(1)
        } else if (view == binding.tvCompleted) {
            selectStatus(2)
        } else if (view == binding.tvAll) {
            selectStatus(3)
        }
    }

    /**
     * Index 0 to 3 picks a tab; any other value changes neither the selection nor the page.
     */
    private fun selectStatus(index: Int) {
        when(index) {
            0 -> {
                binding.tvRobSingle.isSelected = true
                binding.tvUnfinished.isSelected = false
                binding.tvCompleted.isSelected = false
                binding.tvAll.isSelected = false
                showFragment(robSingleFragment, "order_rob_single", binding.frOrder.id)
            }
            1 -> {
                binding.tvRobSingle.isSelected = false
                binding.tvUnfinished.isSelected = true
                binding.tvCompleted.isSelected = false
                binding.tvAll.isSelected = false
                showFragment(unfinishedFragment, "order_unfinished", binding.frOrder.id)
            }
            2 -> {
                binding.tvRobSingle.isSelected = false
                binding.tvUnfinished.isSelected = false
                binding.tvCompleted.isSelected = true
                binding.tvAll.isSelected = false
                showFragment(completedFragment, "order_completed", binding.frOrder.id)

            }
            3 -> {
                binding.tvRobSingle.isSelected = false
                binding.tvUnfinished.isSelected = false
                binding.tvCompleted.isSelected = false
                binding.tvAll.isSelected = true
                showFragment(allFragment, "order_all", binding.frOrder.id)
            }
        }
    }
}
