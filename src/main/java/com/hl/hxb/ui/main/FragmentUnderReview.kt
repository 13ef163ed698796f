/*
 * Shows the under-review screen by inflating its view binding and returning its root view as the
 * fragment's content.
 */
package com.hl.hxb.ui.main

import android.view.View

import com.hl.hxb.base.BaseFragment
import com.hl.hxb.databinding.FragmentUnderReviewBinding

/**
 * 正在审核 —— fragment
 */
class FragmentUnderReview : BaseFragment() {
    private lateinit var binding : FragmentUnderReviewBinding
    override fun setContentView(): View {
        binding = FragmentUnderReviewBinding.inflate(layoutInflater )
        return binding.root
    }
}
