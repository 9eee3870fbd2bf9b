package io.selnorio.iopay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import io.selnorio.iopay.token.view.StockCandleView;
import io.selnorio.iopay.token.view.StockVolumeView;
import io.selnorio.iopay.ui.widget.DragFloatActionView;
import io.selnorio.iopay.widget.DINTextView;

/**
 * 代币详情页面 DataBinding 绑定类 / Data binding class for the Token Detail activity.
 */
public abstract class ActivityTokenDetailBinding extends ViewDataBinding {

    /** K 线蜡烛图 / Candlestick chart view */
    @NonNull
    public final StockCandleView icvKline;
    @NonNull
    public final FrameLayout frameLayout1;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    /**
     * appCompatImageView1 to appCompatImageView5 are consecutive same-type arguments. Their
     * position in the constructor is the only thing that tells them apart.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView1;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final AppCompatImageView appCompatImageView4;
    @NonNull
    public final AppCompatImageView appCompatImageView5;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * Numbering continues across type changes: appCompatImageView6 comes after imageView2, and
     * appCompatImageView7 to 9 come after imageView3.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView6;
    /** 代币头像圆角图片 / Rounded token avatar image */
    @NonNull
    public final RoundedImageView tokenAvatar;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final AppCompatImageView appCompatImageView8;
    @NonNull
    public final AppCompatImageView appCompatImageView9;
    /**
     * Typed as plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View view1;
    /**
     * linearLayout1 to linearLayout18 form an eighteen-argument run of one type. When adding or
     * removing one, keep the field list, the parameter list and the assignments aligned.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final LinearLayout linearLayout10;
    @NonNull
    public final LinearLayout linearLayout11;
    @NonNull
    public final LinearLayout linearLayout12;
    @NonNull
    public final LinearLayout linearLayout13;
    @NonNull
    public final LinearLayout linearLayout14;
    @NonNull
    public final LinearLayout linearLayout15;
    @NonNull
    public final LinearLayout linearLayout16;
    @NonNull
    public final LinearLayout linearLayout17;
    @NonNull
    public final LinearLayout linearLayout18;
    /** 浮动操作按钮 / Floating action button */
    @NonNull
    public final DragFloatActionView floatButton;
    /**
     * linearLayout19 to linearLayout23 follow floatButton in both the field list and the parameter
     * list. They are a separate run from linearLayout1 to linearLayout18.
     */
    @NonNull
    public final LinearLayout linearLayout19;
    @NonNull
    public final LinearLayout linearLayout20;
    @NonNull
    public final LinearLayout linearLayout21;
    @NonNull
    public final LinearLayout linearLayout22;
    @NonNull
    public final LinearLayout linearLayout23;
    /** 下拉刷新组件 / SwipeRefreshLayout */
    @NonNull
    public final SwipeRefreshLayout vpFragment;
    /**
     * textView1 to textView24 are spread through the list, interleaved with DINTextView fields.
     * Their numbers follow declaration order, not grouping by role.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    /** 加载进度条 / Loading progress bar */
    @NonNull
    public final ProgressBar rvTradeLoading;
    /**
     * Three RecyclerView references, again told apart only by position.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    /** 成交量图表 / Volume chart view */
    @NonNull
    public final StockVolumeView icvVolume;
    @NonNull
    public final TextView textView5;
    /**
     * Declared with the widget's own type rather than TextView, so its members are reachable
     * without a cast.
     */
    @NonNull
    public final DINTextView dinTextView1;
    @NonNull
    public final DINTextView dinTextView2;
    @NonNull
    public final DINTextView dinTextView3;
    @NonNull
    public final DINTextView dinTextView4;
    @NonNull
    public final DINTextView dinTextView5;
    @NonNull
    public final DINTextView dinTextView6;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final DINTextView dinTextView7;
    @NonNull
    public final DINTextView dinTextView8;
    @NonNull
    public final DINTextView dinTextView9;
    @NonNull
    public final DINTextView dinTextView10;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final DINTextView dinTextView11;
    @NonNull
    public final DINTextView dinTextView12;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final DINTextView dinTextView13;
    @NonNull
    public final DINTextView dinTextView14;
    @NonNull
    public final DINTextView dinTextView15;
    @NonNull
    public final DINTextView dinTextView16;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final DINTextView dinTextView17;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final DINTextView dinTextView18;
    @NonNull
    public final DINTextView dinTextView19;
    @NonNull
    public final DINTextView dinTextView20;
    @NonNull
    public final DINTextView dinTextView21;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final DINTextView dinTextView22;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final DINTextView dinTextView23;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final DINTextView dinTextView24;
    @NonNull
    public final DINTextView dinTextView25;
    /**
     * This is the last constructor argument. A view added after it must also be appended to the
     * parameter list and assigned in the constructor.
     */
    @NonNull
    public final View view2;

    /**
     * 构造代币详情绑定类 / Constructor stores refs to rootView and all bound views.
     *
     * @param bindingComponent DataBinding 组件引用 / DataBinding component reference
     * @param rootView         布局根视图 / The root view of the layout
     * @param localFieldCount  绑定字段数 / Number of bound fields
     */
    public ActivityTokenDetailBinding(Object bindingComponent, View rootView, int localFieldCount
    , StockCandleView icvKline, FrameLayout frameLayout1
    , FrameLayout frameLayout2, FrameLayout frameLayout3
    , AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2
    , AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4
    , AppCompatImageView appCompatImageView5, ImageView imageView1
    , ImageView imageView2, AppCompatImageView appCompatImageView6
    , RoundedImageView tokenAvatar, ImageView imageView3
    , AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8
    , AppCompatImageView appCompatImageView9, View view1
    , LinearLayout linearLayout1, LinearLayout linearLayout2
    , LinearLayout linearLayout3, LinearLayout linearLayout4
    , LinearLayout linearLayout5, LinearLayout linearLayout6
    , LinearLayout linearLayout7, LinearLayout linearLayout8
    , LinearLayout linearLayout9, LinearLayout linearLayout10
    , LinearLayout linearLayout11, LinearLayout linearLayout12
    , LinearLayout linearLayout13, LinearLayout linearLayout14
    , LinearLayout linearLayout15, LinearLayout linearLayout16
    , LinearLayout linearLayout17, LinearLayout linearLayout18
    , DragFloatActionView floatButton, LinearLayout linearLayout19
    , LinearLayout linearLayout20, LinearLayout linearLayout21
    , LinearLayout linearLayout22, LinearLayout linearLayout23
    , SwipeRefreshLayout vpFragment, TextView textView1
    , TextView textView2, TextView textView3
    , TextView textView4, ProgressBar rvTradeLoading
    , RecyclerView recyclerView1, RecyclerView recyclerView2
    , RecyclerView recyclerView3, StockVolumeView icvVolume
    , TextView textView5, DINTextView dinTextView1
    , DINTextView dinTextView2, DINTextView dinTextView3
    , DINTextView dinTextView4, DINTextView dinTextView5
    , DINTextView dinTextView6, TextView textView6
    , TextView textView7, DINTextView dinTextView7
    , DINTextView dinTextView8, DINTextView dinTextView9
    , DINTextView dinTextView10, TextView textView8
    , DINTextView dinTextView11, DINTextView dinTextView12
    , TextView textView9, DINTextView dinTextView13
    , DINTextView dinTextView14, DINTextView dinTextView15
    , DINTextView dinTextView16, TextView textView10
    , TextView textView11, TextView textView12
    , TextView textView13, TextView textView14
    , DINTextView dinTextView17, TextView textView15
    , TextView textView16, TextView textView17
    , DINTextView dinTextView18, DINTextView dinTextView19
    , DINTextView dinTextView20, DINTextView dinTextView21
    , TextView textView18, DINTextView dinTextView22
    , TextView textView19, TextView textView20
    , DINTextView dinTextView23, TextView textView21
    , TextView textView22, TextView textView23
    , TextView textView24, DINTextView dinTextView24
    , DINTextView dinTextView25, View view2
    ) {
        // Must come first, as Java requires. The superclass receives the root view and the count
        // of observed fields before any view reference is stored.
        super(bindingComponent, rootView, localFieldCount);
        // Each parameter is stored in the field of the same name, in declaration order. Views
        // arrive positionally, and there are long same-type runs (eighteen LinearLayouts in a row,
        // many TextViews and DINTextViews). A reordered parameter therefore still compiles but
        // binds the wrong view.
        this.icvKline = icvKline;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.appCompatImageView6 = appCompatImageView6;
        this.tokenAvatar = tokenAvatar;
        this.imageView3 = imageView3;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatImageView9 = appCompatImageView9;
        this.view1 = view1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.floatButton = floatButton;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.linearLayout23 = linearLayout23;
        this.vpFragment = vpFragment;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.rvTradeLoading = rvTradeLoading;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.icvVolume = icvVolume;
        this.textView5 = textView5;
        this.dinTextView1 = dinTextView1;
        this.dinTextView2 = dinTextView2;
        this.dinTextView3 = dinTextView3;
        this.dinTextView4 = dinTextView4;
        this.dinTextView5 = dinTextView5;
        this.dinTextView6 = dinTextView6;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.dinTextView7 = dinTextView7;
        this.dinTextView8 = dinTextView8;
        this.dinTextView9 = dinTextView9;
        this.dinTextView10 = dinTextView10;
        this.textView8 = textView8;
        this.dinTextView11 = dinTextView11;
        this.dinTextView12 = dinTextView12;
        this.textView9 = textView9;
        this.dinTextView13 = dinTextView13;
        this.dinTextView14 = dinTextView14;
        this.dinTextView15 = dinTextView15;
        this.dinTextView16 = dinTextView16;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.dinTextView17 = dinTextView17;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.dinTextView18 = dinTextView18;
        this.dinTextView19 = dinTextView19;
        this.dinTextView20 = dinTextView20;
        this.dinTextView21 = dinTextView21;
        this.textView18 = textView18;
        this.dinTextView22 = dinTextView22;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.dinTextView23 = dinTextView23;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.dinTextView24 = dinTextView24;
        this.dinTextView25 = dinTextView25;
        // Every field is final and assigned exactly once here, with no setter anywhere, so each
        // reference holds for the binding's lifetime.
        this.view2 = view2;
    }

}
