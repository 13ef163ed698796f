package com.hl.hxb.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.hl.hxb.databinding.ViewTitleNavigationBinding;

/**
 * 标题栏，布局为 view_title_navigation。
 * Callers use it both as getInstance() and as .instance, which a Java getter serves alike.
 * Back finishes the activity given to setAutoFinish; the right button reports TYPE_RIGHT1.
 */
public class QSTitleNavigationView extends LinearLayout {
    public static final int TYPE_RIGHT1 = 1;

    private final ViewTitleNavigationBinding binding;
    private Activity autoFinishActivity;
    private OnTitleClickListener onTitleClickListener;

    public QSTitleNavigationView(Context context) {
        this(context, null);
    }

    public QSTitleNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitleNavigationBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rippleBack.setOnClickListener(v -> {
            if (autoFinishActivity != null) {
                autoFinishActivity.finish();
            }
        });
        binding.rltRight.setOnClickListener(v -> {
            if (onTitleClickListener != null) {
                onTitleClickListener.onTitleClick(TYPE_RIGHT1);
            }
        });
    }

    public QSTitleNavigationView getInstance() {
        return this;
    }

    public QSTitleNavigationView setAutoFinish(Activity activity) {
        autoFinishActivity = activity;
        return this;
    }

    public QSTitleNavigationView setTitleCenterText(String text) {
        binding.tvTitleCenter.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleCenterTextColor(int color) {
        binding.tvTitleCenter.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setBackImageView(int res) {
        binding.ivBack.setImageResource(res);
        return this;
    }

    /**
     * Colors the whole bar with a color resource.
     */
    public QSTitleNavigationView setBackBackgroud(int colorRes) {
        binding.rlTitle.setBackgroundResource(colorRes);
        return this;
    }

    public QSTitleNavigationView setBackImageRight(int res) {
        binding.ivRight.setImageResource(res);
        binding.ivRight.setVisibility(VISIBLE);
        binding.rltRight.setVisibility(VISIBLE);
        return this;
    }

    public QSTitleNavigationView setOnTitleClickListener(OnTitleClickListener listener) {
        onTitleClickListener = listener;
        return this;
    }

    public interface OnTitleClickListener {
        void onTitleClick(int type);
    }
}
