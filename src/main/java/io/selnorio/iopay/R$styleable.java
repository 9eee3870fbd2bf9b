/*
 * Pairs each custom view's attribute set with index constants: an int[] of attribute resource IDs,
 * followed by ints that give each attribute's position in that array. A view passes the array to
 * obtainStyledAttributes, then reads values from the returned TypedArray using the index fields.
 * Each index must therefore match its position in the array.
 */
package io.selnorio.iopay;

public final class R$styleable {
   public static int[] AsyncViewStub = new int[]{2130969207};
   public static int AsyncViewStub_layout = 0;
   /**
    * The index fields follow the order of the array: CircleImageView_civ_border_width is 2, which
    * selects the third ID, 2130968795.
    */
   public static int[] CircleImageView = new int[]{2130968793, 2130968794, 2130968795, 2130968796};
   public static int CircleImageView_civ_border_color = 0;
   public static int CircleImageView_civ_border_overlay = 1;
   public static int CircleImageView_civ_border_width = 2;
   public static int CircleImageView_civ_circle_background_color = 3;
   public static int[] DINTextView = new int[]{2130969753};
   public static int DINTextView_textType = 0;
   public static int[] DashLineView = new int[]{2130969289, 2130969291};
   public static int DashLineView_lineColor = 0;
   public static int DashLineView_lineOrientation = 1;
   public static int[] EditTextSelectView = new int[]{2130969021, 2130969156};
   public static int EditTextSelectView_etHint = 0;
   public static int EditTextSelectView_inputType = 1;
   /**
    * Eleven attribute IDs, with indexes 0 to 10. EditTextStateful_inputType is 6 and selects
    * 2130969156, the same ID that EditTextSelectView_inputType selects at index 1, so the two
    * views read one shared attribute from different positions.
    */
   public static int[] EditTextStateful = new int[]{2130968642, 2130969012, 2130969114, 2130969124, 2130969126, 2130969155, 2130969156, 2130969483, 2130969486, 2130969738, 2130969751};
   public static int EditTextStateful_background = 0;
   public static int EditTextStateful_errorBackground = 1;
   public static int EditTextStateful_height = 2;
   public static int EditTextStateful_hint = 3;
   public static int EditTextStateful_hintColor = 4;
   public static int EditTextStateful_inputBackground = 5;
   public static int EditTextStateful_inputType = 6;
   public static int EditTextStateful_paddingEnd = 7;
   public static int EditTextStateful_paddingStart = 8;
   public static int EditTextStateful_textColor = 9;
   public static int EditTextStateful_textSize = 10;
   /**
    * Six consecutive attribute IDs, 2130969158 to 2130969163, at indexes 0 to 5.
    */
   public static int[] IoViewPagerIndicator = new int[]{2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163};
   public static int IoViewPagerIndicator_ioIndicatorCount = 0;
   public static int IoViewPagerIndicator_ioIndicatorHeight = 1;
   public static int IoViewPagerIndicator_ioIndicatorPadding = 2;
   public static int IoViewPagerIndicator_ioIndicatorWidth = 3;
   public static int IoViewPagerIndicator_ioSelectedIndicatorDrawable = 4;
   public static int IoViewPagerIndicator_ioUnselectedIndicatorDrawable = 5;
   /**
    * Nine IDs in ascending order, at indexes 0 to 8. Inserting an ID into the array without
    * renumbering the later index fields would make each of them read a neighbour's value.
    */
   public static int[] MaterialSwitch = new int[]{2130969560, 2130969561, 2130969562, 2130969758, 2130969759, 2130969760, 2130969817, 2130969818, 2130969819};
   public static int MaterialSwitch_secondaryTextColor = 0;
   public static int MaterialSwitch_secondaryTextFont = 1;
   public static int MaterialSwitch_secondaryTextSize = 2;
   public static int MaterialSwitch_thumbIcon = 3;
   public static int MaterialSwitch_thumbIconTint = 4;
   public static int MaterialSwitch_thumbIconTintMode = 5;
   public static int MaterialSwitch_trackDecoration = 6;
   public static int MaterialSwitch_trackDecorationTint = 7;
   public static int MaterialSwitch_trackDecorationTintMode = 8;
   public static int[] PasswordEditView = new int[]{2130969284};
   public static int PasswordEditView_length = 0;
   public static int[] RobotoFontTextView = new int[]{2130968941};
   public static int RobotoFontTextView_customTextStyle = 0;
   public static int[] WalletActionSelector = new int[]{2130968744, 2130969566, 2130969783, 2130969833};
   public static int WalletActionSelector_caption = 0;
   public static int WalletActionSelector_selectedIcon = 1;
   public static int WalletActionSelector_title = 2;
   public static int WalletActionSelector_unselectedIcon = 3;

   /**
    * The private constructor stops instances from being made. The arrays are public and mutable,
    * so a change to an element is seen by every reader.
    */
   private R$styleable() {
   }
}
