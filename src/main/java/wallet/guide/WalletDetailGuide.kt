/*
 * Runs a spotlight tour over a wallet screen with up to seven steps, each highlighting one view
 * and showing a guide layout placed next to it. For every step the code inflates a layout into a
 * new FrameLayout and reads the target view's rectangle through ViewUtils.getViewRect. It then
 * places the guide content and arrow from that rectangle and appends a Target to one shared list.
 * A step whose rectangle is null is left out, and step 5 is also left out when its view is not
 * found, so the list can hold fewer than seven targets. That list feeds a single Spotlight, which
 * is started before each step's skip, next and previous buttons are bound to it.
 */
package wallet.guide

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.utils.ViewUtils
import app.widget.RoundRectPulseAnimator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import io.selnorio.iopay.R
import spotlight.OnSpotlightListener
import spotlight.OnTargetListener
import spotlight.Spotlight
import spotlight.Target

/**
 * view is the tree searched for every target view, and fragment supplies the context, inflater and
 * activity. onEnd is called only from the Spotlight's onEnded callback, so it never runs when the
 * early returns below stop the tour before it is built.
 */
fun showWalletDetailGuide(view: View, fragment: Fragment, onEnd: (() -> Unit)?) {
    //页面已分离或没有上下文时不显示引导
    if (fragment.isDetached) return
    if (fragment.context == null) return
    // margin (4dp) is added to both the width and the height of every highlight shape.
    // spotlightMargin (7dp) is the gap between a target's edge and its guide content.
    val margin = ConvertUtils.dp2px(4f)
    val spotlightMargin = ConvertUtils.dp2px(7f)
    // Targets are appended in step order and only when their bounds are found, so a missing view
    // moves the later steps up rather than leaving a gap.
    val listGuide = mutableListOf<Target>()

    //步骤1：钱包金额
    val guideViewContainer1 = FrameLayout(fragment.requireContext())
    // inflate with a non-null root attaches the layout to guideViewContainer1 and returns that
    // container, so generalGuideLayout1 is the FrameLayout itself. It serves as the target's
    // overlay and as the place where this step's buttons are looked up at the end.
    val generalGuideLayout1 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_1, guideViewContainer1)
    // The target is searched for under the passed view, not under the fragment's own root view.
    val guideViewFirstTarget = view.findViewById<View>(R.id.tvWalletValue)
    val contentView1 = generalGuideLayout1.findViewById<View>(R.id.view_guide_content)
    val ivArrow1 = generalGuideLayout1.findViewById<ImageView>(R.id.iv_arrow_top)
    // The content's left edge follows bounds.left and its top sits spotlightMargin below
    // bounds.bottom. updateLayoutParams casts the params, so view_guide_content must be inside a
    // RelativeLayout and iv_arrow_top inside a LinearLayout in the step layout, or the cast
    // throws.
    ViewUtils.getViewRect(guideViewFirstTarget)?.let { bounds ->
        contentView1.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(bounds.left, bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow1.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(30f), 0, 0, 0)
        }
        // The anchor is the centre of the rectangle, and its halves are Int divisions done before
        // the float conversion, so odd sizes round down. For example left=100, right=301, top=50,
        // bottom=111 gives an anchor of (200.0, 80.0). The shape gets height + margin first, then
        // width + margin, then 8f.
        val spotlightBuilderSecondTarget1 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout1)
            .setOnTargetListener(object : OnTargetListener {
                // Steps 1 to 3 all log the same firstTarget text, so these lines do not show which
                // of those steps started or ended.
                override fun onStarted() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onStarted")
                }

                override fun onEnded() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onEnded")
                }
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget1)
    }

    //步骤2：发送
    val guideViewContainer2 = FrameLayout(fragment.requireContext())
    val generalGuideLayout2 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_2, guideViewContainer2)
    val guideViewFirstTarget2 = view.findViewById<View>(R.id.llSend)
    val contentView2 = generalGuideLayout2.findViewById<View>(R.id.view_guide_content)
    val ivArrow2 = generalGuideLayout2.findViewById<ImageView>(R.id.iv_arrow_top)
    // Placement is the same as in step 1; only the arrow's left inset changes, to 24dp.
    ViewUtils.getViewRect(guideViewFirstTarget2)?.let { bounds ->
        contentView2.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(bounds.left, bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow2.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(24f), 0, 0, 0)
        }
        val spotlightBuilderSecondTarget2 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout2)
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onStarted")
                }

                override fun onEnded() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onEnded")
                }
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget2)
    }

    //步骤3：接收
    val guideViewContainer3 = FrameLayout(fragment.requireContext())
    val generalGuideLayout3 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_3, guideViewContainer3)
    val guideViewFirstTarget3 = view.findViewById<View>(R.id.llReceive)
    val contentView3 = generalGuideLayout3.findViewById<View>(R.id.view_guide_content)
    val ivArrow3 = generalGuideLayout3.findViewById<ImageView>(R.id.iv_arrow_top)
    // The content's left edge here is a fixed 43dp instead of following bounds.left, while its top
    // still tracks bounds.bottom.
    ViewUtils.getViewRect(guideViewFirstTarget3)?.let { bounds ->
        contentView3.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(43f), bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow3.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(60f), 0, 0, 0)
        }
        val spotlightBuilderSecondTarget3 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout3)
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onStarted")
                }

                override fun onEnded() {
                    LogUtils.iTag("WalletDetailGuide", "firstTarget-onEnded")
                }
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget3)
    }

    //步骤4：理财
    val guideViewContainer4 = FrameLayout(fragment.requireContext())
    val generalGuideLayout4 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_4, guideViewContainer4)
    val guideViewFirstTarget4 = view.findViewById<View>(R.id.llEarn)
    val contentView4 = generalGuideLayout4.findViewById<View>(R.id.view_guide_content)
    val ivArrow4 = generalGuideLayout4.findViewById<ImageView>(R.id.iv_arrow_top)
    // Like step 3, the content uses a fixed left margin (36dp), but the arrow is given a 64dp
    // right margin instead of a left one.
    ViewUtils.getViewRect(guideViewFirstTarget4)?.let { bounds ->
        contentView4.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(36f), bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow4.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(0, 0, ConvertUtils.dp2px(64f), 0)
        }
        val spotlightBuilderSecondTarget4 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout4)
            .setOnTargetListener(object : OnTargetListener {
                // Steps 4 to 7 pass empty target callbacks, so they log nothing per step.
                override fun onStarted() {}
                override fun onEnded() {}
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget4)
    }

    //步骤5：Token
    val guideViewContainer5 = FrameLayout(fragment.requireContext())
    val generalGuideLayout5 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_5, guideViewContainer5)
    // This target is found by its tag instead of an id. findViewWithTag returns null when no view
    // in the tree carries the "token" tag, which is why an extra null check comes before
    // measuring.
    val guideViewFirstTarget5 = view.findViewWithTag<View>("token")
    val contentView5 = generalGuideLayout5.findViewById<View>(R.id.view_guide_content)
    val ivArrow5 = generalGuideLayout5.findViewById<ImageView>(R.id.iv_arrow_top)
    guideViewFirstTarget5?.let {
        // As an example, take bounds.top = 400px at density 2: 182dp is 364px and 7dp is 14px,
        // which gives a 22px top margin. A target less than 189dp from the overlay's top gives a
        // negative margin.
        ViewUtils.getViewRect(it)?.let { bounds ->
            contentView5.updateLayoutParams<RelativeLayout.LayoutParams> {
                // The content goes above this target, not below it: its top is ConvertUtils.dp2px(182f) plus
                // spotlightMargin above bounds.top.
                setMargins(bounds.left, bounds.top - ConvertUtils.dp2px(182f) - spotlightMargin, 0, 0)
            }
            ivArrow5.updateLayoutParams<LinearLayout.LayoutParams> {
                setMargins(ConvertUtils.dp2px(27f), 0, 0, 0)
            }
            val spotlightBuilderSecondTarget5 = Target.Builder()
                .setAnchor(
                    (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                    bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
                )
                .setShape(
                    RoundRectPulseAnimator(
                        (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                        8f
                    )
                )
                .setOverlay(generalGuideLayout5)
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {}
                    override fun onEnded() {}
                })
                .build()
            listGuide.add(spotlightBuilderSecondTarget5)
        }
    }

    //步骤6：设置
    val guideViewContainer6 = FrameLayout(fragment.requireContext())
    val generalGuideLayout6 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_6, guideViewContainer6)
    val guideViewFirstTarget6 = view.findViewById<View>(R.id.ivSetting)
    val contentView6 = generalGuideLayout6.findViewById<View>(R.id.view_guide_content)
    val ivArrow6 = generalGuideLayout6.findViewById<ImageView>(R.id.iv_arrow_top)
    // Steps 6 and 7 leave the content's left margin at 0, so only its top follows the target. Step
    // 6 offsets its arrow 20dp from the right, and step 7 offsets its arrow 20dp from the left.
    ViewUtils.getViewRect(guideViewFirstTarget6)?.let { bounds ->
        contentView6.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(0, bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow6.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(0, 0, ConvertUtils.dp2px(20f), 0)
        }
        val spotlightBuilderSecondTarget6 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout6)
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {}
                override fun onEnded() {}
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget6)
    }

    //步骤7：网络
    val guideViewContainer7 = FrameLayout(fragment.requireContext())
    val generalGuideLayout7 =
        fragment.layoutInflater.inflate(R.layout.guide_view_step_7, guideViewContainer7)
    val guideViewFirstTarget7 = view.findViewById<View>(R.id.llNetwork)
    val contentView7 = generalGuideLayout7.findViewById<View>(R.id.view_guide_content)
    val ivArrow7 = generalGuideLayout7.findViewById<ImageView>(R.id.iv_arrow_top)
    ViewUtils.getViewRect(guideViewFirstTarget7)?.let { bounds ->
        contentView7.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(0, bounds.bottom + spotlightMargin, 0, 0)
        }
        ivArrow7.updateLayoutParams<LinearLayout.LayoutParams> {
            setMargins(ConvertUtils.dp2px(20f), 0, 0, 0)
        }
        val spotlightBuilderSecondTarget7 = Target.Builder()
            .setAnchor(
                (bounds.left + (bounds.right - bounds.left) / 2).toFloat(),
                bounds.top.toFloat() + (bounds.bottom - bounds.top) / 2
            )
            .setShape(
                RoundRectPulseAnimator(
                    (bounds.bottom - bounds.top) + margin.toFloat(), (bounds.right - bounds.left) + margin.toFloat(),
                    8f
                )
            )
            .setOverlay(generalGuideLayout7)
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {}
                override fun onEnded() {}
            })
            .build()
        listGuide.add(spotlightBuilderSecondTarget7)
    }

    // The Spotlight is built only after every step has been measured, so the target list is
    // complete when it is handed over. The duration and the DecelerateInterpolator with factor 2
    // set the library's animation timing.
    val spotlight = Spotlight.Builder(fragment.requireActivity())
        .setTargets(listGuide)
        .setBackgroundColorRes(R.color.spotlightBackground)
        .setDuration(1000L)
        .setAnimation(DecelerateInterpolator(2f))
        .setOnSpotlightListener(object : OnSpotlightListener {
            override fun onStarted() {
                LogUtils.iTag("WalletDetailGuide", "Spotlight-onStarted")
            }

            // This is the only place onEnd runs. It is invoked before the log line, each time the
            // Spotlight reports that it has ended.
            override fun onEnded() {
                onEnd?.invoke()
                LogUtils.iTag("WalletDetailGuide", "Spotlight-onEnded")
            }
        })
        .build()
    // The buttons are bound after start(), and every handler acts on this one spotlight: tv_skip
    // calls finish(), iv_step_next calls next() and iv_step_forward calls previous().
    spotlight.start()
    // Each lookup searches only its own step's container, so the same ids in different step
    // layouts do not clash. Every id used must exist in that layout, because a null result makes
    // setOnClickListener fail. Layouts of steps left out of the list still get their buttons
    // bound, but those overlays are never given to a Target.
    generalGuideLayout1.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    // Step 1 binds only skip and next; no previous handler is set on its layout.
    generalGuideLayout1.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout2.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout2.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout2.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
    generalGuideLayout3.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout3.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout3.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
    generalGuideLayout3.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout3.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout3.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
    // Steps 4 to 6 bind the same three buttons as step 2: skip finishes, next advances and
    // iv_step_forward goes back one target.
    generalGuideLayout4.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout4.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout4.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
    generalGuideLayout5.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout5.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout5.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
    generalGuideLayout6.findViewById<View>(R.id.tv_skip).setOnClickListener {
        spotlight.finish()
    }
    generalGuideLayout6.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout6.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }

    // Step 7 binds only next and previous; no tv_skip handler is set on its layout.
    generalGuideLayout7.findViewById<View>(R.id.iv_step_next).setOnClickListener {
        spotlight.next()
    }
    generalGuideLayout7.findViewById<View>(R.id.iv_step_forward).setOnClickListener {
        spotlight.previous()
    }
}
