package com.hl.hxb.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.SearchView
import com.blankj.utilcode.util.KeyboardUtils
import com.hl.hxb.databinding.SearchViewBinding

/**
 * 搜索框，布局为 search_view。
 * Every text change goes to onQueryTextChange; the keyboard's search key and the search icon go
 * to onQueryTextSubmit. As with SearchView, a submit answered with false closes the keyboard.
 */
class MySearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: SearchView.OnQueryTextListener? = null

    init {
        binding.searchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener?.onQueryTextChange(s.toString())
            }
        })
        // A hardware enter key sends down and up; only the down submits.
        binding.searchEdit.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                submit()
            }
            true
        }
        binding.searchIcon.setOnClickListener { submit() }
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        this.listener = listener
    }

    private fun submit() {
        if (listener?.onQueryTextSubmit(binding.searchEdit.text.toString()) != true) {
            KeyboardUtils.hideSoftInput(binding.searchEdit)
        }
    }
}
