/*
 * Holds style and theme resource IDs as reassignable static ints in a class that cannot be
 * instantiated. Names sort with capital letters first, so AppTheme through ViewTheme come before
 * bottom_normal_text, and the values rise in that same order.
 */
package io.selnorio.iopay;

public final class R$style {
   public static int AppTheme = 2132017162;
   public static int BottomSheetAnimation = 2132017435;
   public static int CommonDialog = 2132017440;
   public static int DefaultThumbnail = 2132017442;
   public static int DialogAnimation = 2132017443;
   public static int DialogFadeAnimation = 2132017444;
   public static int EditDark = 2132017445;
   public static int EditTrans = 2132017446;
   public static int InputTheme = 2132017447;
   public static int LoadingDialog = 2132017448;
   public static int LoadingProgress = 2132017450;
   public static int MyTabText = 2132017471;
   public static int ProgressCustomTheme = 2132017486;
   public static int SplashTheme = 2132017563;
   public static int StakeTabStyle = 2132017564;
   public static int SwitchTheme = 2132017565;
   public static int TabButton = 2132017566;
   public static int TabStyle = 2132017567;
   public static int Theme_dialog = 2132017902;
   public static int ToolbarCustomStyle = 2132017903;
   public static int ViewTheme = 2132017904;
   /**
    * This is the first lowercase name, and its value jumps from ViewTheme's 2132017904 to
    * 2132018287, so style IDs are not contiguous.
    */
   public static int bottom_normal_text = 2132018287;
   public static int bottom_selected_text = 2132018288;
   public static int dialog_anim_style = 2132018290;
   public static int selectEditText = 2132018293;

   private R$style() {
   }
}
