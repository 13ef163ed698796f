/*
 * Runs a tabbed order screen: five text views act as status tabs, and one more opens
 * SearchOrderActivity. Any tab click goes to selectStatus, which marks only that tab as selected
 * and passes the matching FragmentShopOrder, a fixed tag and the frOrder container id to
 * showFragment. initData selects index 0, so the all-orders list shows first.
 */
package com.hl.hxb.ui.order

import android.view.View

import com.hl.hxb.base.BaseFragment
import com.hl.hxb.databinding.FragmentMainShopOrderBinding

class FragmentMainShopOrder : BaseFragment(),View.OnClickListener {
    private lateinit var binding: FragmentMainShopOrderBinding
    /**
     * The five child fragments are built once with this fragment and reused on every tab switch.
     * The constructor argument does not always match the selectStatus index: completed is index 1
     * but FragmentShopOrder(3), and no-order-receiving is index 3 but FragmentShopOrder(1).
     */
    private var allFragment = FragmentShopOrder(0);
    private var completedFragment = FragmentShopOrder(3);
    private var haveOrderFragment = FragmentShopOrder(2);
    private var noOrderReceivingFragment = FragmentShopOrder(1);
    private var cancledFragment = FragmentShopOrder(4);
    override fun setContentView(): View {
        // binding is lateinit, so initView, initData and onClick all rely on this running first.
        binding = FragmentMainShopOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.tvSearch.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvCompleted.setOnClickListener(this)
        binding.tvHaveOrder.setOnClickListener(this)
        binding.tvNoOrderReceiving.setOnClickListener(this)
        binding.tvCancled.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        selectStatus(0)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by reference against each bound view; any other view does
        // nothing.
        if (v == binding.tvSearch) {
            toActivity(SearchOrderActivity::class.java)
        }else if (v == binding.tvAll) {
            selectStatus(0)
        }else if (v == binding.tvCompleted) {
            selectStatus(1)
        }else if (v == binding.tvHaveOrder) {
            selectStatus(2)
        }else if (v == binding.tvNoOrderReceiving) {
            selectStatus(3)
        }else if (v == binding.tvCancled) {
            selectStatus(4)
        }
    }


    /**
     * 切换
     */
    private fun selectStatus(i: Int) {

        // Each branch sets one flag to true and the other four to false, so exactly one tab looks
        // selected. Each branch passes its own distinct tag. An index outside 0 to 4 changes
        // nothing.
        if (i == 0){
            binding.tvAll.isSelected=true
            binding.tvCompleted.isSelected=false
            binding.tvHaveOrder.isSelected=false
            binding.tvNoOrderReceiving.isSelected=false
            binding.tvCancled.isSelected=false
            // 全部
            showFragment(allFragment, "order_shop_all", binding.frOrder.id)
        } else if (i == 1) {
            binding.tvAll.isSelected=false
            binding.tvCompleted.isSelected=true
            binding.tvHaveOrder.isSelected=false
            binding.tvNoOrderReceiving.isSelected=false
            binding.tvCancled.isSelected=false
            // 已完成
            showFragment(completedFragment, "order_shop_completed", binding.frOrder.id)
        } else if (i == 2) {
            binding.tvAll.isSelected=false
            binding.tvCompleted.isSelected=false
            binding.tvHaveOrder.isSelected=true
            binding.tvNoOrderReceiving.isSelected=false
            binding.tvCancled.isSelected=false
            // 已出单
            showFragment(haveOrderFragment, "order_shop_haveOrder", binding.frOrder.id)

        } else if (i == 3) {
            binding.tvAll.isSelected=false
            binding.tvCompleted.isSelected=false
            binding.tvHaveOrder.isSelected=false
            binding.tvNoOrderReceiving.isSelected=true
            binding.tvCancled.isSelected=false
            // 未出单
            showFragment(noOrderReceivingFragment, "order_no_order_receiving", binding.frOrder.id)
        } else if (i == 4) {
            binding.tvAll.isSelected=false
            binding.tvCompleted.isSelected=false
            binding.tvHaveOrder.isSelected=false
            binding.tvNoOrderReceiving.isSelected=false
            binding.tvCancled.isSelected=true
            // 已取消
            showFragment(cancledFragment, "order_shop_cancled", binding.frOrder.id)
        }
    }


}
