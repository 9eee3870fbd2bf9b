/*
 * Translates between Android layout resource ids, root-view tag strings and data-binding classes
 * for the layouts listed here. getDataBinder looks up a resource id in INTERNAL_LAYOUT_ID_LOOKUP
 * to get a positive internal id, switches on it, checks the root view's tag against the single
 * string expected for that layout and constructs the matching binding, throwing when the tag is
 * missing or differs. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The tables are static and
 * filled once in static initializers. collectDependencies supplies further mappers for layouts
 * absent here.
 */
package io.selnorio.iopay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.databinding.ViewHomeNotificationBindingImpl;
import io.selnorio.iopay.databinding.ViewDappNotificationBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletAddPrivateKeyBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletAddMnemonicBindingImpl;
import io.selnorio.iopay.databinding.ActivityViewPrivatekeyBindingImpl;
import io.selnorio.iopay.databinding.ActivitySwitchNetworkBindingImpl;
import io.selnorio.iopay.databinding.ActivityDappThemeBindingImpl;
import io.selnorio.iopay.databinding.ActivitySplashBindingImpl;
import io.selnorio.iopay.databinding.FragmentWalletDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityAaWalletChooserBindingImpl;
import io.selnorio.iopay.databinding.ActivityAboutIopayBindingImpl;
import io.selnorio.iopay.databinding.ActivityActionRecordBindingImpl;
import io.selnorio.iopay.databinding.ActivityActivateAaProcessBindingImpl;
import io.selnorio.iopay.databinding.ActivityAddDepositBindingImpl;
import io.selnorio.iopay.databinding.ActivityAddEditNetworkBindingImpl;
import io.selnorio.iopay.databinding.ActivityAddErc20BindingImpl;
import io.selnorio.iopay.databinding.ActivityAddressBookBindingImpl;
import io.selnorio.iopay.databinding.ActivityAppearanceBindingImpl;
import io.selnorio.iopay.databinding.ActivityApproveTokenBindingImpl;
import io.selnorio.iopay.databinding.ActivityAuthenticationBindingImpl;
import io.selnorio.iopay.databinding.ActivityBaseToolbarBindingImpl;
import io.selnorio.iopay.databinding.ActivityBuyDappBindingImpl;
import io.selnorio.iopay.databinding.ActivityChangeDelegateBindingImpl;
import io.selnorio.iopay.databinding.ActivityCompoundBucketBindingImpl;
import io.selnorio.iopay.databinding.ActivityCreateStakeBindingImpl;
import io.selnorio.iopay.databinding.ActivityDappAuthBindingImpl;
import io.selnorio.iopay.databinding.ActivityDeeplinkBindingImpl;
import io.selnorio.iopay.databinding.ActivityDelegateBindingImpl;
import io.selnorio.iopay.databinding.ActivityDelegateDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityEarnListBindingImpl;
import io.selnorio.iopay.databinding.ActivityEditAddressBookBindingImpl;
import io.selnorio.iopay.databinding.ActivityEditStakeBindingImpl;
import io.selnorio.iopay.databinding.ActivityErc20ListBindingImpl;
import io.selnorio.iopay.databinding.ActivityExportMnemonicBindingImpl;
import io.selnorio.iopay.databinding.ActivityExternalBindingImpl;
import io.selnorio.iopay.databinding.ActivityFirstSwitchNetworkBindingImpl;
import io.selnorio.iopay.databinding.ActivityGeneralBindingImpl;
import io.selnorio.iopay.databinding.ActivityGeoCreateBindingImpl;
import io.selnorio.iopay.databinding.ActivityGeoHomeBindingImpl;
import io.selnorio.iopay.databinding.ActivityGeoRegisterBindingImpl;
import io.selnorio.iopay.databinding.ActivityInitialGuideBindingImpl;
import io.selnorio.iopay.databinding.ActivityIoScanQrCodeBindingImpl;
import io.selnorio.iopay.databinding.ActivityLanguageSwitchBindingImpl;
import io.selnorio.iopay.databinding.ActivityLoadBindingImpl;
import io.selnorio.iopay.databinding.ActivityMainMenuBindingImpl;
import io.selnorio.iopay.databinding.ActivityManageMnemonicBindingImpl;
import io.selnorio.iopay.databinding.ActivityManageNetworkBindingImpl;
import io.selnorio.iopay.databinding.ActivityManagePrivateKeyBindingImpl;
import io.selnorio.iopay.databinding.ActivityManageWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivityMetaHistoryBindingImpl;
import io.selnorio.iopay.databinding.ActivityMetaSettingBindingImpl;
import io.selnorio.iopay.databinding.ActivityMnemonicBindingImpl;
import io.selnorio.iopay.databinding.ActivityMnemonicVerifyBindingImpl;
import io.selnorio.iopay.databinding.ActivityMyDappBindingImpl;
import io.selnorio.iopay.databinding.ActivityNameWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivityNetworkErrorBindingImpl;
import io.selnorio.iopay.databinding.ActivityNetworkNodeSettingBindingImpl;
import io.selnorio.iopay.databinding.ActivityNetworkSelectBindingImpl;
import io.selnorio.iopay.databinding.ActivityNetworkSwitchBindingImpl;
import io.selnorio.iopay.databinding.ActivityNftListBindingImpl;
import io.selnorio.iopay.databinding.ActivityNftSearchBindingImpl;
import io.selnorio.iopay.databinding.ActivityNftTokenDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityNftTransferBindingImpl;
import io.selnorio.iopay.databinding.ActivityNoticeBindingImpl;
import io.selnorio.iopay.databinding.ActivityNoticeDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityPrivateKeyVerifyBindingImpl;
import io.selnorio.iopay.databinding.ActivityRankMarketBindingImpl;
import io.selnorio.iopay.databinding.ActivityReactNativeBindingImpl;
import io.selnorio.iopay.databinding.ActivityRecoverAaWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivitySearchMarketBindingImpl;
import io.selnorio.iopay.databinding.ActivitySearchPredictBindingImpl;
import io.selnorio.iopay.databinding.ActivitySearchXappsBindingImpl;
import io.selnorio.iopay.databinding.ActivitySecuritPrivacyBindingImpl;
import io.selnorio.iopay.databinding.ActivitySelectMnemonicPathBindingImpl;
import io.selnorio.iopay.databinding.ActivitySelectMnemonicWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivitySendRecoverEmailBindingImpl;
import io.selnorio.iopay.databinding.ActivitySetupRecoverEmailBindingImpl;
import io.selnorio.iopay.databinding.ActivitySetupRecoverEmailV2BindingImpl;
import io.selnorio.iopay.databinding.ActivityStakeBindingImpl;
import io.selnorio.iopay.databinding.ActivityStakeDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityStakeLearnMoreBindingImpl;
import io.selnorio.iopay.databinding.ActivityStakeTypeBindingImpl;
import io.selnorio.iopay.databinding.ActivitySuccessNewBindingImpl;
import io.selnorio.iopay.databinding.ActivitySwapBindingImpl;
import io.selnorio.iopay.databinding.ActivitySwapMenuBindingImpl;
import io.selnorio.iopay.databinding.ActivitySwitchWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivityTokenDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityTransferBindingImpl;
import io.selnorio.iopay.databinding.ActivityTransferStakeBindingImpl;
import io.selnorio.iopay.databinding.ActivityTransferTypeBindingImpl;
import io.selnorio.iopay.databinding.ActivityTypeMarketBindingImpl;
import io.selnorio.iopay.databinding.ActivityUserAgreementBindingImpl;
import io.selnorio.iopay.databinding.ActivityUserFeedBackBindingImpl;
import io.selnorio.iopay.databinding.ActivityW3bStreamBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletAddBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletImportBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletImportMethodBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletLearnMoreBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletReceiveBindingImpl;
import io.selnorio.iopay.databinding.ActivityWalletReceiveDetailBindingImpl;
import io.selnorio.iopay.databinding.ActivityWcAuthBindingImpl;
import io.selnorio.iopay.databinding.ActivityWcManagerBindingImpl;
import io.selnorio.iopay.databinding.ActivityWebBindingImpl;
import io.selnorio.iopay.databinding.ActivityWithdrawStakeBindingImpl;
import io.selnorio.iopay.databinding.ActivityXappsBindingImpl;
import io.selnorio.iopay.databinding.DialogAaEffectiveBindingImpl;
import io.selnorio.iopay.databinding.DialogActiveWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogAddNodeBindingImpl;
import io.selnorio.iopay.databinding.DialogAdvanceGasFeeBindingImpl;
import io.selnorio.iopay.databinding.DialogApproveBindingImpl;
import io.selnorio.iopay.databinding.DialogAuthorizedNetworkBindingImpl;
import io.selnorio.iopay.databinding.DialogBitcoinAddressBindingImpl;
import io.selnorio.iopay.databinding.DialogBitcoinEditGasBindingImpl;
import io.selnorio.iopay.databinding.DialogBuyEnterTipsBindingImpl;
import io.selnorio.iopay.databinding.DialogCancelUpBindingImpl;
import io.selnorio.iopay.databinding.DialogCommunityBindingImpl;
import io.selnorio.iopay.databinding.DialogConnectWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogCopyMnemonicBindingImpl;
import io.selnorio.iopay.databinding.DialogCopyPrivateKeyBindingImpl;
import io.selnorio.iopay.databinding.DialogDappEnterTipsBindingImpl;
import io.selnorio.iopay.databinding.DialogDappNewWalletTipsBindingImpl;
import io.selnorio.iopay.databinding.DialogDappTabsBindingImpl;
import io.selnorio.iopay.databinding.DialogEditApproverAmountBindingImpl;
import io.selnorio.iopay.databinding.DialogEditApproverContractBindingImpl;
import io.selnorio.iopay.databinding.DialogEditGas1559BindingImpl;
import io.selnorio.iopay.databinding.DialogEditGasBindingImpl;
import io.selnorio.iopay.databinding.DialogGeoLoadingBindingImpl;
import io.selnorio.iopay.databinding.DialogGeoLocationErrorBindingImpl;
import io.selnorio.iopay.databinding.DialogGeoLocationTipsBindingImpl;
import io.selnorio.iopay.databinding.DialogGoogleReviewBindingImpl;
import io.selnorio.iopay.databinding.DialogGuideStepBindingImpl;
import io.selnorio.iopay.databinding.DialogHomeEventBindingImpl;
import io.selnorio.iopay.databinding.DialogHomeNetworkErrorBindingImpl;
import io.selnorio.iopay.databinding.DialogImportWatchBindingImpl;
import io.selnorio.iopay.databinding.DialogMetaWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogMigrateStakeBindingImpl;
import io.selnorio.iopay.databinding.DialogNetworkAnomalyBindingImpl;
import io.selnorio.iopay.databinding.DialogNetworkErrorBindingImpl;
import io.selnorio.iopay.databinding.DialogNetworkSelectBindingImpl;
import io.selnorio.iopay.databinding.DialogNetworkSwitchBindingImpl;
import io.selnorio.iopay.databinding.DialogNftShareBindingImpl;
import io.selnorio.iopay.databinding.DialogNotSupportAaWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogNoteBindingImpl;
import io.selnorio.iopay.databinding.DialogReceiveExchangeBindingImpl;
import io.selnorio.iopay.databinding.DialogReceiveShareBindingImpl;
import io.selnorio.iopay.databinding.DialogReceiveWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogRecoveryWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogRemoveWarningBindingImpl;
import io.selnorio.iopay.databinding.DialogRenameWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogSelectExistBucketBindingImpl;
import io.selnorio.iopay.databinding.DialogSelectMnemonicPathBindingImpl;
import io.selnorio.iopay.databinding.DialogSelectNetworkBindingImpl;
import io.selnorio.iopay.databinding.DialogSetupEmailBindingImpl;
import io.selnorio.iopay.databinding.DialogSignMessageBindingImpl;
import io.selnorio.iopay.databinding.DialogSmartRouterBindingImpl;
import io.selnorio.iopay.databinding.DialogSpeedUpBindingImpl;
import io.selnorio.iopay.databinding.DialogStakeActionBindingImpl;
import io.selnorio.iopay.databinding.DialogStopRecoveryBindingImpl;
import io.selnorio.iopay.databinding.DialogSwapSlipBindingImpl;
import io.selnorio.iopay.databinding.DialogSwapTokenBindingImpl;
import io.selnorio.iopay.databinding.DialogSwitchNetworkBindingImpl;
import io.selnorio.iopay.databinding.DialogSwitchWalletBindingImpl;
import io.selnorio.iopay.databinding.DialogTipsBindingImpl;
import io.selnorio.iopay.databinding.DialogTransferBindingImpl;
import io.selnorio.iopay.databinding.DialogTransferEmptyHashBindingImpl;
import io.selnorio.iopay.databinding.DialogTransferShareBindingImpl;
import io.selnorio.iopay.databinding.DialogUnstakeBindingImpl;
import io.selnorio.iopay.databinding.DialogUpdaterBindingImpl;
import io.selnorio.iopay.databinding.DialogWalletExpiredBindingImpl;
import io.selnorio.iopay.databinding.DialogWithdrawStakeBindingImpl;
import io.selnorio.iopay.databinding.FragmentApproveBindingImpl;
import io.selnorio.iopay.databinding.FragmentBinoAiBindingImpl;
import io.selnorio.iopay.databinding.FragmentBitcoinGasBindingImpl;
import io.selnorio.iopay.databinding.FragmentDappBindingImpl;
import io.selnorio.iopay.databinding.FragmentDappCategoryBindingImpl;
import io.selnorio.iopay.databinding.FragmentDappHotBindingImpl;
import io.selnorio.iopay.databinding.FragmentDepinBindingImpl;
import io.selnorio.iopay.databinding.FragmentDiscoverBindingImpl;
import io.selnorio.iopay.databinding.FragmentGasBindingImpl;
import io.selnorio.iopay.databinding.FragmentHomeBindingImpl;
import io.selnorio.iopay.databinding.FragmentInitialGuideBindingImpl;
import io.selnorio.iopay.databinding.FragmentMarketBindingImpl;
import io.selnorio.iopay.databinding.FragmentMarketHomeBindingImpl;
import io.selnorio.iopay.databinding.FragmentMemeBindingImpl;
import io.selnorio.iopay.databinding.FragmentMultiXappBindingImpl;
import io.selnorio.iopay.databinding.FragmentMyRewardBindingImpl;
import io.selnorio.iopay.databinding.FragmentMyStakeBindingImpl;
import io.selnorio.iopay.databinding.FragmentNewsBindingImpl;
import io.selnorio.iopay.databinding.FragmentNftListBindingImpl;
import io.selnorio.iopay.databinding.FragmentPerpTokenBindingImpl;
import io.selnorio.iopay.databinding.FragmentPredictBindingImpl;
import io.selnorio.iopay.databinding.FragmentReactNativeBindingImpl;
import io.selnorio.iopay.databinding.FragmentReactNavbarBindingImpl;
import io.selnorio.iopay.databinding.FragmentRecordBindingImpl;
import io.selnorio.iopay.databinding.FragmentSwapBindingImpl;
import io.selnorio.iopay.databinding.FragmentSwapHomeBindingImpl;
import io.selnorio.iopay.databinding.FragmentTokenBindingImpl;
import io.selnorio.iopay.databinding.FragmentWalletCardBindingImpl;
import io.selnorio.iopay.databinding.FragmentWalletVisitorBindingImpl;
import io.selnorio.iopay.databinding.FragmentXappBindingImpl;
import io.selnorio.iopay.databinding.GuideViewStepBindingImpl;
import io.selnorio.iopay.databinding.ItemActivateAaProcessBindingImpl;
import io.selnorio.iopay.databinding.ItemAddImageBindingImpl;
import io.selnorio.iopay.databinding.ItemApproveContractBindingImpl;
import io.selnorio.iopay.databinding.ItemApproveTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemAuthorizedNetworkBindingImpl;
import io.selnorio.iopay.databinding.ItemBinoQuestionBindingImpl;
import io.selnorio.iopay.databinding.ItemBitcoinAddressBindingImpl;
import io.selnorio.iopay.databinding.ItemBitcoinBookAddressBindingImpl;
import io.selnorio.iopay.databinding.ItemBitcoinGasOptionSelectorBindingImpl;
import io.selnorio.iopay.databinding.ItemBookListBindingImpl;
import io.selnorio.iopay.databinding.ItemBucketBindingImpl;
import io.selnorio.iopay.databinding.ItemBuyDappBindingImpl;
import io.selnorio.iopay.databinding.ItemCompoundBucketBindingImpl;
import io.selnorio.iopay.databinding.ItemDappBannerBindingImpl;
import io.selnorio.iopay.databinding.ItemDappCategoryBindingImpl;
import io.selnorio.iopay.databinding.ItemDappChainBindingImpl;
import io.selnorio.iopay.databinding.ItemDappChainTagBindingImpl;
import io.selnorio.iopay.databinding.ItemDappHotBindingImpl;
import io.selnorio.iopay.databinding.ItemDappRecordBindingImpl;
import io.selnorio.iopay.databinding.ItemDappTabsBindingImpl;
import io.selnorio.iopay.databinding.ItemDappThemeBindingImpl;
import io.selnorio.iopay.databinding.ItemDelegateBindingImpl;
import io.selnorio.iopay.databinding.ItemEarnListBindingImpl;
import io.selnorio.iopay.databinding.ItemEditGas1559BindingImpl;
import io.selnorio.iopay.databinding.ItemEntryTransferBindingImpl;
import io.selnorio.iopay.databinding.ItemExistBucketBindingImpl;
import io.selnorio.iopay.databinding.ItemGasOptionSelectorBindingImpl;
import io.selnorio.iopay.databinding.ItemHomeTabBindingImpl;
import io.selnorio.iopay.databinding.ItemHomeTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemImageTagBindingImpl;
import io.selnorio.iopay.databinding.ItemLanguageSwitchBindingImpl;
import io.selnorio.iopay.databinding.ItemMarketChainBindingImpl;
import io.selnorio.iopay.databinding.ItemMarketTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemMultiWebBindingImpl;
import io.selnorio.iopay.databinding.ItemNetworkChainBindingImpl;
import io.selnorio.iopay.databinding.ItemNetworkLogoBindingImpl;
import io.selnorio.iopay.databinding.ItemNetworkManageBindingImpl;
import io.selnorio.iopay.databinding.ItemNetworkSwitchBindingImpl;
import io.selnorio.iopay.databinding.ItemNewsMediaBindingImpl;
import io.selnorio.iopay.databinding.ItemNoticeBindingImpl;
import io.selnorio.iopay.databinding.ItemPerpTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemPredictBindingImpl;
import io.selnorio.iopay.databinding.ItemPredictMarketBindingImpl;
import io.selnorio.iopay.databinding.ItemPrivateKeyWalletBindingImpl;
import io.selnorio.iopay.databinding.ItemRankMarketTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemRecordBindingImpl;
import io.selnorio.iopay.databinding.ItemRecoveryBindingImpl;
import io.selnorio.iopay.databinding.ItemRpcNetworkNodeBindingImpl;
import io.selnorio.iopay.databinding.ItemSearchPredictBindingImpl;
import io.selnorio.iopay.databinding.ItemSmartRouterBindingImpl;
import io.selnorio.iopay.databinding.ItemStakeActionBindingImpl;
import io.selnorio.iopay.databinding.ItemStockTimeBindingImpl;
import io.selnorio.iopay.databinding.ItemSuggestTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemSwapChainBindingImpl;
import io.selnorio.iopay.databinding.ItemSwapTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemSwitchBitcoinAddressBindingImpl;
import io.selnorio.iopay.databinding.ItemSwitchWalletBindingImpl;
import io.selnorio.iopay.databinding.ItemTokenListBindingImpl;
import io.selnorio.iopay.databinding.ItemTokenMarketBindingImpl;
import io.selnorio.iopay.databinding.ItemTokenRouterBindingImpl;
import io.selnorio.iopay.databinding.ItemTokenRouterGridBindingImpl;
import io.selnorio.iopay.databinding.ItemTokenToolsBindingImpl;
import io.selnorio.iopay.databinding.ItemTransactionRecordBindingImpl;
import io.selnorio.iopay.databinding.ItemTransferTypeBindingImpl;
import io.selnorio.iopay.databinding.ItemVisitorTokenBindingImpl;
import io.selnorio.iopay.databinding.ItemWalletListBindingImpl;
import io.selnorio.iopay.databinding.ItemWalletReceiveBindingImpl;
import io.selnorio.iopay.databinding.ItemWcConnectDappBindingImpl;
import io.selnorio.iopay.databinding.LayoutTokenListBindingImpl;
import io.selnorio.iopay.databinding.NoticePopupDialogBindingImpl;
import io.selnorio.iopay.databinding.PopupEmailSupportedBindingImpl;
import io.selnorio.iopay.databinding.ReactNativeToolbarBindingImpl;
import io.selnorio.iopay.databinding.ShimmerHomeTokenListBindingImpl;
import io.selnorio.iopay.databinding.ShimmerItemHomeTokenBindingImpl;
import io.selnorio.iopay.databinding.ShimmerItemMarketRankTokenBindingImpl;
import io.selnorio.iopay.databinding.ShimmerItemMarketTokenBindingImpl;
import io.selnorio.iopay.databinding.ShimmerItemTokenBindingImpl;
import io.selnorio.iopay.databinding.ShimmerMarketTokenListBindingImpl;
import io.selnorio.iopay.databinding.ShimmerMarketTokenRankBindingImpl;
import io.selnorio.iopay.databinding.ShimmerPredictItemBindingImpl;
import io.selnorio.iopay.databinding.ShimmerPredictListBindingImpl;
import io.selnorio.iopay.databinding.ShimmerSwapLoadBindingImpl;
import io.selnorio.iopay.databinding.ShimmerSwapTokenLoadBindingImpl;
import io.selnorio.iopay.databinding.ShimmerTokenListBindingImpl;
import io.selnorio.iopay.databinding.ViewDappChainTagBindingImpl;
import io.selnorio.iopay.databinding.ViewHomeBottomBarBindingImpl;
import io.selnorio.iopay.databinding.ViewImageTagBindingImpl;
import io.selnorio.iopay.databinding.ViewPopAdvanceBindingImpl;
import io.selnorio.iopay.databinding.ViewPopCertifiedBindingImpl;
import io.selnorio.iopay.databinding.ViewPopNftApproveTipsBindingImpl;
import io.selnorio.iopay.databinding.ViewPopSbtBindingImpl;
import io.selnorio.iopay.databinding.ViewTabDappBindingImpl;
import io.selnorio.iopay.databinding.ViewTabHomeBindingImpl;
import io.selnorio.iopay.databinding.ViewTabRedDotBindingImpl;
import io.selnorio.iopay.databinding.ViewTokenSortBindingImpl;
import io.selnorio.iopay.databinding.ViewVisitorAddWalletBindingImpl;
import io.selnorio.iopay.databinding.ViewVisitorSettingAddWalletBindingImpl;
import io.selnorio.iopay.databinding.ActivityInviteFriendBindingImpl;
import io.selnorio.iopay.databinding.ActivityManageActionBindingImpl;
import io.selnorio.iopay.databinding.ActivityMnemonicListBindingImpl;
import io.selnorio.iopay.databinding.DialogGiftPointBindingImpl;
import io.selnorio.iopay.databinding.DialogInvitedCodeBindingImpl;
import io.selnorio.iopay.databinding.DialogInvitedShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any instance, including a fresh one, behaves the same. Its behaviour
 * rests on three static tables: INTERNAL_LAYOUT_ID_LOOKUP (resource id to internal id),
 * InnerLayoutIdLookup (tag string to resource id) and InnerBrLookup (binding-variable id to name).
 * A layout needs entries in the first two tables and a case in getDataBinder, with the same tag
 * literal in the case and in InnerLayoutIdLookup, to round-trip.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal switch key for view_home_notification. An internal id only has to be positive and
   * distinct from the other constants: getDataBinder treats 0 as "not mapped", and Java rejects
   * two case labels with equal values. 3006 therefore works the same as a value from the low run
   * further down.
   */
  private static final int LAYOUT_VIEWHOMENOTIFICATION = 3006;

  /**
   * 3005 sits beside 3006, but nothing here depends on that closeness; getDataBinder only compares
   * the value with case labels. Renumbering it keeps working as long as it stays positive and
   * unique among these constants and the static block keeps using the constant rather than a
   * literal.
   */
  private static final int LAYOUT_VIEWDAPPNOTIFICATION = 3005;

  /**
   * Paired in the static block with R.layout.activity_wallet_add_private_key. If that put named a
   * different constant, or a value with no case label, the switch would match nothing and
   * getDataBinder would return null for this layout instead of throwing.
   */
  private static final int LAYOUT_ACTIVITYWALLETADDPRIVATEKEY = 3004;

  /**
   * 3003, for activity_wallet_add_mnemonic. Distinct from the 86 assigned to activity_wallet_add,
   * so the two layouts reach separate cases even though one name extends the other.
   */
  private static final int LAYOUT_ACTIVITYWALLETADDMNEMONIC = 3003;

  /**
   * 3002, for activity_view_privatekey. The spelling of the layout name is carried unchanged into
   * the tag literal, the exception message and the InnerLayoutIdLookup key, so all three must
   * change together if it is renamed.
   */
  private static final int LAYOUT_ACTIVITYVIEWPRIVATEKEY = 3002;

  /**
   * 3001 is the smallest value in this high group; the switch handles it the same way as a low
   * value, since case labels are matched by equality only.
   */
  private static final int LAYOUT_ACTIVITYSWITCHNETWORK = 3001;

  /**
   * 3102 for activity_dapp_theme while activity_splash takes 3101 and fragment_wallet_detail 3103;
   * declaration order differs from value order, which has no effect because the values are only
   * compared.
   */
  private static final int LAYOUT_ACTIVITYDAPPTHEME = 3102;

  /**
   * 3101, for activity_splash. Trace: a lookup of R.layout.activity_splash yields 3101, which is
   * greater than 0, so the tag check runs and a tag of "layout/activity_splash_0" yields an
   * ActivitySplashBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 3101;

  /**
   * 3103, for fragment_wallet_detail, the only fragment layout in the high-numbered group; its
   * case in getDataBinder sits among the activity cases, and switch order has no effect on
   * matching.
   */
  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 3103;

  /**
   * Start of the consecutive low run, 1 for activity_aa_wallet_chooser. 1 is the smallest usable
   * value, because SparseIntArray.get returns 0 for an absent key, and an internal id of 0 could
   * not be told apart from a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYAAWALLETCHOOSER = 1;

  /**
   * Value 2. A lookup of R.layout.activity_about_iopay gives 2, passes the positive check and
   * selects the case that builds ActivityAboutIopayBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYABOUTIOPAY = 2;

  private static final int LAYOUT_ACTIVITYACTIONRECORD = 3;

  private static final int LAYOUT_ACTIVITYACTIVATEAAPROCESS = 4;

  private static final int LAYOUT_ACTIVITYADDDEPOSIT = 5;

  private static final int LAYOUT_ACTIVITYADDEDITNETWORK = 6;

  /**
   * Value 7. A lookup of R.layout.activity_add_erc20 yields 7; the digits in the name are plain
   * text in the tag literal "layout/activity_add_erc20_0" and take no part in the numbering.
   */
  private static final int LAYOUT_ACTIVITYADDERC20 = 7;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 8;

  private static final int LAYOUT_ACTIVITYAPPEARANCE = 9;

  private static final int LAYOUT_ACTIVITYAPPROVETOKEN = 10;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 11;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 12;

  private static final int LAYOUT_ACTIVITYBUYDAPP = 13;

  private static final int LAYOUT_ACTIVITYCHANGEDELEGATE = 14;

  private static final int LAYOUT_ACTIVITYCOMPOUNDBUCKET = 15;

  private static final int LAYOUT_ACTIVITYCREATESTAKE = 16;

  private static final int LAYOUT_ACTIVITYDAPPAUTH = 17;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 18;

  private static final int LAYOUT_ACTIVITYDELEGATE = 19;

  private static final int LAYOUT_ACTIVITYDELEGATEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYEARNLIST = 21;

  private static final int LAYOUT_ACTIVITYEDITADDRESSBOOK = 22;

  private static final int LAYOUT_ACTIVITYEDITSTAKE = 23;

  /**
   * 24, for activity_erc20_list; separate from 7 above, so the two layouts that mention erc20
   * never share a case.
   */
  private static final int LAYOUT_ACTIVITYERC20LIST = 24;

  private static final int LAYOUT_ACTIVITYEXPORTMNEMONIC = 25;

  private static final int LAYOUT_ACTIVITYEXTERNAL = 26;

  private static final int LAYOUT_ACTIVITYFIRSTSWITCHNETWORK = 27;

  private static final int LAYOUT_ACTIVITYGENERAL = 28;

  private static final int LAYOUT_ACTIVITYGEOCREATE = 29;

  private static final int LAYOUT_ACTIVITYGEOHOME = 30;

  private static final int LAYOUT_ACTIVITYGEOREGISTER = 31;

  private static final int LAYOUT_ACTIVITYINITIALGUIDE = 32;

  private static final int LAYOUT_ACTIVITYIOSCANQRCODE = 33;

  private static final int LAYOUT_ACTIVITYLANGUAGESWITCH = 34;

  private static final int LAYOUT_ACTIVITYLOAD = 35;

  private static final int LAYOUT_ACTIVITYMAINMENU = 36;

  private static final int LAYOUT_ACTIVITYMANAGEMNEMONIC = 37;

  private static final int LAYOUT_ACTIVITYMANAGENETWORK = 38;

  private static final int LAYOUT_ACTIVITYMANAGEPRIVATEKEY = 39;

  private static final int LAYOUT_ACTIVITYMANAGEWALLET = 40;

  private static final int LAYOUT_ACTIVITYMETAHISTORY = 41;

  private static final int LAYOUT_ACTIVITYMETASETTING = 42;

  /**
   * 43, for activity_mnemonic. The plain name gets its own value, and the longer names
   * activity_mnemonic_verify (44) and activity_mnemonic_list (292) get others, so a tag for one
   * never satisfies the case of another.
   */
  private static final int LAYOUT_ACTIVITYMNEMONIC = 43;

  private static final int LAYOUT_ACTIVITYMNEMONICVERIFY = 44;

  private static final int LAYOUT_ACTIVITYMYDAPP = 45;

  private static final int LAYOUT_ACTIVITYNAMEWALLET = 46;

  private static final int LAYOUT_ACTIVITYNETWORKERROR = 47;

  private static final int LAYOUT_ACTIVITYNETWORKNODESETTING = 48;

  private static final int LAYOUT_ACTIVITYNETWORKSELECT = 49;

  private static final int LAYOUT_ACTIVITYNETWORKSWITCH = 50;

  private static final int LAYOUT_ACTIVITYNFTLIST = 51;

  private static final int LAYOUT_ACTIVITYNFTSEARCH = 52;

  private static final int LAYOUT_ACTIVITYNFTTOKENDETAIL = 53;

  private static final int LAYOUT_ACTIVITYNFTTRANSFER = 54;

  private static final int LAYOUT_ACTIVITYNOTICE = 55;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 56;

  private static final int LAYOUT_ACTIVITYPRIVATEKEYVERIFY = 57;

  private static final int LAYOUT_ACTIVITYRANKMARKET = 58;

  private static final int LAYOUT_ACTIVITYREACTNATIVE = 59;

  private static final int LAYOUT_ACTIVITYRECOVERAAWALLET = 60;

  private static final int LAYOUT_ACTIVITYSEARCHMARKET = 61;

  private static final int LAYOUT_ACTIVITYSEARCHPREDICT = 62;

  private static final int LAYOUT_ACTIVITYSEARCHXAPPS = 63;

  private static final int LAYOUT_ACTIVITYSECURITPRIVACY = 64;

  private static final int LAYOUT_ACTIVITYSELECTMNEMONICPATH = 65;

  private static final int LAYOUT_ACTIVITYSELECTMNEMONICWALLET = 66;

  private static final int LAYOUT_ACTIVITYSENDRECOVEREMAIL = 67;

  private static final int LAYOUT_ACTIVITYSETUPRECOVEREMAIL = 68;

  /**
   * 69, for activity_setup_recover_email_v2, one above 68 for the name without _v2. The tag test
   * is an exact equals, so "layout/activity_setup_recover_email_0" does not satisfy this case even
   * though it shares a prefix.
   */
  private static final int LAYOUT_ACTIVITYSETUPRECOVEREMAILV2 = 69;

  /**
   * 70, for activity_stake. Worked trace: getDataBinder(component, view, R.layout.activity_stake)
   * reads 70 from the lookup, 70 > 0, the view's tag is read, and "layout/activity_stake_0"
   * produces an ActivityStakeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSTAKE = 70;

  private static final int LAYOUT_ACTIVITYSTAKEDETAIL = 71;

  private static final int LAYOUT_ACTIVITYSTAKELEARNMORE = 72;

  private static final int LAYOUT_ACTIVITYSTAKETYPE = 73;

  private static final int LAYOUT_ACTIVITYSUCCESSNEW = 74;

  private static final int LAYOUT_ACTIVITYSWAP = 75;

  private static final int LAYOUT_ACTIVITYSWAPMENU = 76;

  private static final int LAYOUT_ACTIVITYSWITCHWALLET = 77;

  private static final int LAYOUT_ACTIVITYTOKENDETAIL = 78;

  private static final int LAYOUT_ACTIVITYTRANSFER = 79;

  private static final int LAYOUT_ACTIVITYTRANSFERSTAKE = 80;

  private static final int LAYOUT_ACTIVITYTRANSFERTYPE = 81;

  private static final int LAYOUT_ACTIVITYTYPEMARKET = 82;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 83;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 84;

  private static final int LAYOUT_ACTIVITYW3BSTREAM = 85;

  private static final int LAYOUT_ACTIVITYWALLETADD = 86;

  private static final int LAYOUT_ACTIVITYWALLETIMPORT = 87;

  private static final int LAYOUT_ACTIVITYWALLETIMPORTMETHOD = 88;

  private static final int LAYOUT_ACTIVITYWALLETLEARNMORE = 89;

  private static final int LAYOUT_ACTIVITYWALLETRECEIVE = 90;

  private static final int LAYOUT_ACTIVITYWALLETRECEIVEDETAIL = 91;

  private static final int LAYOUT_ACTIVITYWCAUTH = 92;

  private static final int LAYOUT_ACTIVITYWCMANAGER = 93;

  private static final int LAYOUT_ACTIVITYWEB = 94;

  private static final int LAYOUT_ACTIVITYWITHDRAWSTAKE = 95;

  private static final int LAYOUT_ACTIVITYXAPPS = 96;

  private static final int LAYOUT_DIALOGAAEFFECTIVE = 97;

  private static final int LAYOUT_DIALOGACTIVEWALLET = 98;

  private static final int LAYOUT_DIALOGADDNODE = 99;

  /**
   * 100 for dialog_advance_gas_fee. Values pass 99 and continue past 255 below without any special
   * handling, since int case labels have no byte limit.
   */
  private static final int LAYOUT_DIALOGADVANCEGASFEE = 100;

  private static final int LAYOUT_DIALOGAPPROVE = 101;

  private static final int LAYOUT_DIALOGAUTHORIZEDNETWORK = 102;

  private static final int LAYOUT_DIALOGBITCOINADDRESS = 103;

  private static final int LAYOUT_DIALOGBITCOINEDITGAS = 104;

  private static final int LAYOUT_DIALOGBUYENTERTIPS = 105;

  private static final int LAYOUT_DIALOGCANCELUP = 106;

  private static final int LAYOUT_DIALOGCOMMUNITY = 107;

  private static final int LAYOUT_DIALOGCONNECTWALLET = 108;

  private static final int LAYOUT_DIALOGCOPYMNEMONIC = 109;

  private static final int LAYOUT_DIALOGCOPYPRIVATEKEY = 110;

  private static final int LAYOUT_DIALOGDAPPENTERTIPS = 111;

  private static final int LAYOUT_DIALOGDAPPNEWWALLETTIPS = 112;

  private static final int LAYOUT_DIALOGDAPPTABS = 113;

  private static final int LAYOUT_DIALOGEDITAPPROVERAMOUNT = 114;

  private static final int LAYOUT_DIALOGEDITAPPROVERCONTRACT = 115;

  /**
   * 116 for dialog_edit_gas. Its import appears after the 1559 variant's, but import order has no
   * effect on these values or on the switch.
   */
  private static final int LAYOUT_DIALOGEDITGAS = 116;

  /**
   * 117 for dialog_edit_gas_1559; the trailing number is part of the layout name and unrelated to
   * the constant's value.
   */
  private static final int LAYOUT_DIALOGEDITGAS1559 = 117;

  private static final int LAYOUT_DIALOGGEOLOADING = 118;

  private static final int LAYOUT_DIALOGGEOLOCATIONERROR = 119;

  private static final int LAYOUT_DIALOGGEOLOCATIONTIPS = 120;

  private static final int LAYOUT_DIALOGGOOGLEREVIEW = 121;

  private static final int LAYOUT_DIALOGGUIDESTEP = 122;

  private static final int LAYOUT_DIALOGHOMEEVENT = 123;

  private static final int LAYOUT_DIALOGHOMENETWORKERROR = 124;

  private static final int LAYOUT_DIALOGIMPORTWATCH = 125;

  private static final int LAYOUT_DIALOGMETAWALLET = 126;

  private static final int LAYOUT_DIALOGMIGRATESTAKE = 127;

  private static final int LAYOUT_DIALOGNETWORKANOMALY = 128;

  private static final int LAYOUT_DIALOGNETWORKERROR = 129;

  private static final int LAYOUT_DIALOGNETWORKSELECT = 130;

  private static final int LAYOUT_DIALOGNETWORKSWITCH = 131;

  private static final int LAYOUT_DIALOGNFTSHARE = 132;

  private static final int LAYOUT_DIALOGNOTSUPPORTAAWALLET = 133;

  private static final int LAYOUT_DIALOGNOTE = 134;

  private static final int LAYOUT_DIALOGRECEIVEEXCHANGE = 135;

  private static final int LAYOUT_DIALOGRECEIVESHARE = 136;

  private static final int LAYOUT_DIALOGRECEIVEWALLET = 137;

  private static final int LAYOUT_DIALOGRECOVERYWALLET = 138;

  private static final int LAYOUT_DIALOGREMOVEWARNING = 139;

  private static final int LAYOUT_DIALOGRENAMEWALLET = 140;

  private static final int LAYOUT_DIALOGSELECTEXISTBUCKET = 141;

  private static final int LAYOUT_DIALOGSELECTMNEMONICPATH = 142;

  private static final int LAYOUT_DIALOGSELECTNETWORK = 143;

  private static final int LAYOUT_DIALOGSETUPEMAIL = 144;

  private static final int LAYOUT_DIALOGSIGNMESSAGE = 145;

  private static final int LAYOUT_DIALOGSMARTROUTER = 146;

  /**
   * 147, for dialog_speed_up. Dialog layouts take 97 to 161 here, but nothing reads that range as
   * a category; each value is used only as an equality key.
   */
  private static final int LAYOUT_DIALOGSPEEDUP = 147;

  private static final int LAYOUT_DIALOGSTAKEACTION = 148;

  private static final int LAYOUT_DIALOGSTOPRECOVERY = 149;

  private static final int LAYOUT_DIALOGSWAPSLIP = 150;

  private static final int LAYOUT_DIALOGSWAPTOKEN = 151;

  private static final int LAYOUT_DIALOGSWITCHNETWORK = 152;

  private static final int LAYOUT_DIALOGSWITCHWALLET = 153;

  private static final int LAYOUT_DIALOGTIPS = 154;

  private static final int LAYOUT_DIALOGTRANSFER = 155;

  private static final int LAYOUT_DIALOGTRANSFEREMPTYHASH = 156;

  private static final int LAYOUT_DIALOGTRANSFERSHARE = 157;

  private static final int LAYOUT_DIALOGUNSTAKE = 158;

  private static final int LAYOUT_DIALOGUPDATER = 159;

  private static final int LAYOUT_DIALOGWALLETEXPIRED = 160;

  private static final int LAYOUT_DIALOGWITHDRAWSTAKE = 161;

  /**
   * 162 opens the fragment layouts, for fragment_approve. Distinct from 10 for
   * activity_approve_token and 101 for dialog_approve, so each approve layout reaches its own
   * case.
   */
  private static final int LAYOUT_FRAGMENTAPPROVE = 162;

  private static final int LAYOUT_FRAGMENTBINOAI = 163;

  private static final int LAYOUT_FRAGMENTBITCOINGAS = 164;

  private static final int LAYOUT_FRAGMENTDAPP = 165;

  private static final int LAYOUT_FRAGMENTDAPPCATEGORY = 166;

  private static final int LAYOUT_FRAGMENTDAPPHOT = 167;

  private static final int LAYOUT_FRAGMENTDEPIN = 168;

  private static final int LAYOUT_FRAGMENTDISCOVER = 169;

  private static final int LAYOUT_FRAGMENTGAS = 170;

  private static final int LAYOUT_FRAGMENTHOME = 171;

  private static final int LAYOUT_FRAGMENTINITIALGUIDE = 172;

  private static final int LAYOUT_FRAGMENTMARKET = 173;

  private static final int LAYOUT_FRAGMENTMARKETHOME = 174;

  private static final int LAYOUT_FRAGMENTMEME = 175;

  private static final int LAYOUT_FRAGMENTMULTIXAPP = 176;

  private static final int LAYOUT_FRAGMENTMYREWARD = 177;

  private static final int LAYOUT_FRAGMENTMYSTAKE = 178;

  private static final int LAYOUT_FRAGMENTNEWS = 179;

  private static final int LAYOUT_FRAGMENTNFTLIST = 180;

  private static final int LAYOUT_FRAGMENTPERPTOKEN = 181;

  private static final int LAYOUT_FRAGMENTPREDICT = 182;

  private static final int LAYOUT_FRAGMENTREACTNATIVE = 183;

  private static final int LAYOUT_FRAGMENTREACTNAVBAR = 184;

  private static final int LAYOUT_FRAGMENTRECORD = 185;

  private static final int LAYOUT_FRAGMENTSWAP = 186;

  private static final int LAYOUT_FRAGMENTSWAPHOME = 187;

  private static final int LAYOUT_FRAGMENTTOKEN = 188;

  private static final int LAYOUT_FRAGMENTWALLETCARD = 189;

  private static final int LAYOUT_FRAGMENTWALLETVISITOR = 190;

  private static final int LAYOUT_FRAGMENTXAPP = 191;

  /**
   * 192, for guide_view_step, a name without the activity, dialog, fragment or item prefixes; it
   * is handled exactly like the others.
   */
  private static final int LAYOUT_GUIDEVIEWSTEP = 192;

  /**
   * 193, for item_activate_aa_process, separate from 4 for activity_activate_aa_process; the two
   * tags differ in their prefix, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ITEMACTIVATEAAPROCESS = 193;

  private static final int LAYOUT_ITEMADDIMAGE = 194;

  private static final int LAYOUT_ITEMAPPROVECONTRACT = 195;

  private static final int LAYOUT_ITEMAPPROVETOKEN = 196;

  private static final int LAYOUT_ITEMAUTHORIZEDNETWORK = 197;

  private static final int LAYOUT_ITEMBINOQUESTION = 198;

  private static final int LAYOUT_ITEMBITCOINADDRESS = 199;

  private static final int LAYOUT_ITEMBITCOINBOOKADDRESS = 200;

  private static final int LAYOUT_ITEMBITCOINGASOPTIONSELECTOR = 201;

  private static final int LAYOUT_ITEMBOOKLIST = 202;

  private static final int LAYOUT_ITEMBUCKET = 203;

  private static final int LAYOUT_ITEMBUYDAPP = 204;

  private static final int LAYOUT_ITEMCOMPOUNDBUCKET = 205;

  private static final int LAYOUT_ITEMDAPPBANNER = 206;

  private static final int LAYOUT_ITEMDAPPCATEGORY = 207;

  private static final int LAYOUT_ITEMDAPPCHAIN = 208;

  private static final int LAYOUT_ITEMDAPPCHAINTAG = 209;

  private static final int LAYOUT_ITEMDAPPHOT = 210;

  private static final int LAYOUT_ITEMDAPPRECORD = 211;

  private static final int LAYOUT_ITEMDAPPTABS = 212;

  private static final int LAYOUT_ITEMDAPPTHEME = 213;

  private static final int LAYOUT_ITEMDELEGATE = 214;

  private static final int LAYOUT_ITEMEARNLIST = 215;

  private static final int LAYOUT_ITEMEDITGAS1559 = 216;

  private static final int LAYOUT_ITEMENTRYTRANSFER = 217;

  private static final int LAYOUT_ITEMEXISTBUCKET = 218;

  private static final int LAYOUT_ITEMGASOPTIONSELECTOR = 219;

  private static final int LAYOUT_ITEMHOMETAB = 220;

  /**
   * 221 for item_home_token; shimmer_item_home_token takes 266, so the loading-style and regular
   * rows resolve to different binding classes.
   */
  private static final int LAYOUT_ITEMHOMETOKEN = 221;

  private static final int LAYOUT_ITEMIMAGETAG = 222;

  private static final int LAYOUT_ITEMLANGUAGESWITCH = 223;

  private static final int LAYOUT_ITEMMARKETCHAIN = 224;

  private static final int LAYOUT_ITEMMARKETTOKEN = 225;

  private static final int LAYOUT_ITEMMULTIWEB = 226;

  private static final int LAYOUT_ITEMNETWORKCHAIN = 227;

  private static final int LAYOUT_ITEMNETWORKLOGO = 228;

  private static final int LAYOUT_ITEMNETWORKMANAGE = 229;

  private static final int LAYOUT_ITEMNETWORKSWITCH = 230;

  private static final int LAYOUT_ITEMNEWSMEDIA = 231;

  private static final int LAYOUT_ITEMNOTICE = 232;

  private static final int LAYOUT_ITEMPERPTOKEN = 233;

  private static final int LAYOUT_ITEMPREDICT = 234;

  private static final int LAYOUT_ITEMPREDICTMARKET = 235;

  private static final int LAYOUT_ITEMPRIVATEKEYWALLET = 236;

  private static final int LAYOUT_ITEMRANKMARKETTOKEN = 237;

  private static final int LAYOUT_ITEMRECORD = 238;

  private static final int LAYOUT_ITEMRECOVERY = 239;

  private static final int LAYOUT_ITEMRPCNETWORKNODE = 240;

  private static final int LAYOUT_ITEMSEARCHPREDICT = 241;

  private static final int LAYOUT_ITEMSMARTROUTER = 242;

  private static final int LAYOUT_ITEMSTAKEACTION = 243;

  private static final int LAYOUT_ITEMSTOCKTIME = 244;

  private static final int LAYOUT_ITEMSUGGESTTOKEN = 245;

  private static final int LAYOUT_ITEMSWAPCHAIN = 246;

  private static final int LAYOUT_ITEMSWAPTOKEN = 247;

  private static final int LAYOUT_ITEMSWITCHBITCOINADDRESS = 248;

  private static final int LAYOUT_ITEMSWITCHWALLET = 249;

  private static final int LAYOUT_ITEMTOKENLIST = 250;

  private static final int LAYOUT_ITEMTOKENMARKET = 251;

  private static final int LAYOUT_ITEMTOKENROUTER = 252;

  private static final int LAYOUT_ITEMTOKENROUTERGRID = 253;

  private static final int LAYOUT_ITEMTOKENTOOLS = 254;

  private static final int LAYOUT_ITEMTRANSACTIONRECORD = 255;

  private static final int LAYOUT_ITEMTRANSFERTYPE = 256;

  private static final int LAYOUT_ITEMVISITORTOKEN = 257;

  private static final int LAYOUT_ITEMWALLETLIST = 258;

  private static final int LAYOUT_ITEMWALLETRECEIVE = 259;

  private static final int LAYOUT_ITEMWCCONNECTDAPP = 260;

  /**
   * 261 for layout_token_list, whose tag reads "layout/layout_token_list_0"; the repeated word is
   * part of the name and needs no special handling.
   */
  private static final int LAYOUT_LAYOUTTOKENLIST = 261;

  private static final int LAYOUT_NOTICEPOPUPDIALOG = 262;

  private static final int LAYOUT_POPUPEMAILSUPPORTED = 263;

  private static final int LAYOUT_REACTNATIVETOOLBAR = 264;

  /**
   * 265 for shimmer_home_token_list. The shimmer layouts take 265 to 276 and are dispatched like
   * any other.
   */
  private static final int LAYOUT_SHIMMERHOMETOKENLIST = 265;

  private static final int LAYOUT_SHIMMERITEMHOMETOKEN = 266;

  private static final int LAYOUT_SHIMMERITEMMARKETRANKTOKEN = 267;

  private static final int LAYOUT_SHIMMERITEMMARKETTOKEN = 268;

  private static final int LAYOUT_SHIMMERITEMTOKEN = 269;

  private static final int LAYOUT_SHIMMERMARKETTOKENLIST = 270;

  private static final int LAYOUT_SHIMMERMARKETTOKENRANK = 271;

  private static final int LAYOUT_SHIMMERPREDICTITEM = 272;

  private static final int LAYOUT_SHIMMERPREDICTLIST = 273;

  private static final int LAYOUT_SHIMMERSWAPLOAD = 274;

  private static final int LAYOUT_SHIMMERSWAPTOKENLOAD = 275;

  private static final int LAYOUT_SHIMMERTOKENLIST = 276;

  private static final int LAYOUT_VIEWDAPPCHAINTAG = 277;

  private static final int LAYOUT_VIEWHOMEBOTTOMBAR = 278;

  private static final int LAYOUT_VIEWIMAGETAG = 279;

  private static final int LAYOUT_VIEWPOPADVANCE = 280;

  private static final int LAYOUT_VIEWPOPCERTIFIED = 281;

  private static final int LAYOUT_VIEWPOPNFTAPPROVETIPS = 282;

  private static final int LAYOUT_VIEWPOPSBT = 283;

  private static final int LAYOUT_VIEWTABDAPP = 284;

  private static final int LAYOUT_VIEWTABHOME = 285;

  private static final int LAYOUT_VIEWTABREDDOT = 286;

  private static final int LAYOUT_VIEWTOKENSORT = 287;

  private static final int LAYOUT_VIEWVISITORADDWALLET = 288;

  /**
   * 289, for view_visitor_setting_add_wallet; kept distinct from 288 for view_visitor_add_wallet
   * even though one name contains the other.
   */
  private static final int LAYOUT_VIEWVISITORSETTINGADDWALLET = 289;

  /**
   * 290, for activity_invite_friend. This and the next entries are declared after the view group,
   * yet the value order continues upward.
   */
  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 290;

  private static final int LAYOUT_ACTIVITYMANAGEACTION = 291;

  /**
   * 292 for activity_mnemonic_list. The next constant jumps to 294; no code needs consecutive
   * values, because these numbers are only compared and never used as indexes.
   */
  private static final int LAYOUT_ACTIVITYMNEMONICLIST = 292;

  /**
   * 294, for dialog_gift_point; its put appears near the end of the static block, and its case
   * near the end of the switch.
   */
  private static final int LAYOUT_DIALOGGIFTPOINT = 294;

  private static final int LAYOUT_DIALOGINVITEDCODE = 295;

  /**
   * 296, the largest value in the low run and equal to the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP below; that capacity is only a sizing hint.
   */
  private static final int LAYOUT_DIALOGINVITEDSHARE = 296;

  /**
   * Maps a layout resource id, an R.layout value, to the internal constant used as a switch key.
   * SparseIntArray stores int keys without boxing, and get(key) returns 0 for a missing key, which
   * getDataBinder takes to mean the layout belongs to another mapper. The constructor argument is
   * an initial capacity, not a limit; the array grows if more entries are put. The field is public
   * and static, so it is shared by every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(296);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call reads it. SparseIntArray.put replaces an existing key, so a repeated
    // resource id would keep only its last mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_notification, LAYOUT_VIEWHOMENOTIFICATION);
    // view_dapp_notification maps to 3005. The order of puts has no effect on lookups;
    // SparseIntArray keeps its keys sorted internally regardless of insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dapp_notification, LAYOUT_VIEWDAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_add_private_key, LAYOUT_ACTIVITYWALLETADDPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_add_mnemonic, LAYOUT_ACTIVITYWALLETADDMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_privatekey, LAYOUT_ACTIVITYVIEWPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_network, LAYOUT_ACTIVITYSWITCHNETWORK);
    // Puts activity_dapp_theme before activity_splash, although its value 3102 is higher than
    // splash's 3101; insertion order and value order are independent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapp_theme, LAYOUT_ACTIVITYDAPPTHEME);
    // R.layout.activity_splash to 3101. Removing this line would make getDataBinder return null
    // for the splash layout, since the lookup would yield 0 and skip the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    // First of the low-numbered puts: R.layout.activity_aa_wallet_chooser to 1, the smallest value
    // that still passes the localizedLayoutId > 0 check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aa_wallet_chooser, LAYOUT_ACTIVITYAAWALLETCHOOSER);
    // R.layout.activity_about_iopay to 2; pairs with the case that tests for
    // "layout/activity_about_iopay_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_iopay, LAYOUT_ACTIVITYABOUTIOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_record, LAYOUT_ACTIVITYACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_aa_process, LAYOUT_ACTIVITYACTIVATEAAPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_deposit, LAYOUT_ACTIVITYADDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_network, LAYOUT_ACTIVITYADDEDITNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_erc20, LAYOUT_ACTIVITYADDERC20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appearance, LAYOUT_ACTIVITYAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_token, LAYOUT_ACTIVITYAPPROVETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_dapp, LAYOUT_ACTIVITYBUYDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_delegate, LAYOUT_ACTIVITYCHANGEDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compound_bucket, LAYOUT_ACTIVITYCOMPOUNDBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_stake, LAYOUT_ACTIVITYCREATESTAKE);
    // R.layout.activity_dapp_auth to 17. A view inflated from this layout but tagged differently
    // would reach case 17 and throw IllegalArgumentException rather than return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dapp_auth, LAYOUT_ACTIVITYDAPPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink, LAYOUT_ACTIVITYDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delegate, LAYOUT_ACTIVITYDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delegate_detail, LAYOUT_ACTIVITYDELEGATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_list, LAYOUT_ACTIVITYEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address_book, LAYOUT_ACTIVITYEDITADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_stake, LAYOUT_ACTIVITYEDITSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erc20_list, LAYOUT_ACTIVITYERC20LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_mnemonic, LAYOUT_ACTIVITYEXPORTMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external, LAYOUT_ACTIVITYEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_switch_network, LAYOUT_ACTIVITYFIRSTSWITCHNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geo_create, LAYOUT_ACTIVITYGEOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geo_home, LAYOUT_ACTIVITYGEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geo_register, LAYOUT_ACTIVITYGEOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial_guide, LAYOUT_ACTIVITYINITIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_io_scan_qr_code, LAYOUT_ACTIVITYIOSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_switch, LAYOUT_ACTIVITYLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load, LAYOUT_ACTIVITYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_mnemonic, LAYOUT_ACTIVITYMANAGEMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_network, LAYOUT_ACTIVITYMANAGENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_private_key, LAYOUT_ACTIVITYMANAGEPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_wallet, LAYOUT_ACTIVITYMANAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meta_history, LAYOUT_ACTIVITYMETAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meta_setting, LAYOUT_ACTIVITYMETASETTING);
    // R.layout.activity_mnemonic to 43. Keys are resource ids, not names, so the shared prefix
    // with the next entry has no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnemonic, LAYOUT_ACTIVITYMNEMONIC);
    // R.layout.activity_mnemonic_verify to 44; its case compares the tag with
    // "layout/activity_mnemonic_verify_0" only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnemonic_verify, LAYOUT_ACTIVITYMNEMONICVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dapp, LAYOUT_ACTIVITYMYDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_wallet, LAYOUT_ACTIVITYNAMEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_error, LAYOUT_ACTIVITYNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_node_setting, LAYOUT_ACTIVITYNETWORKNODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_select, LAYOUT_ACTIVITYNETWORKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_switch, LAYOUT_ACTIVITYNETWORKSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_list, LAYOUT_ACTIVITYNFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_search, LAYOUT_ACTIVITYNFTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_token_detail, LAYOUT_ACTIVITYNFTTOKENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_transfer, LAYOUT_ACTIVITYNFTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_key_verify, LAYOUT_ACTIVITYPRIVATEKEYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_market, LAYOUT_ACTIVITYRANKMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_react_native, LAYOUT_ACTIVITYREACTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_aa_wallet, LAYOUT_ACTIVITYRECOVERAAWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_market, LAYOUT_ACTIVITYSEARCHMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_predict, LAYOUT_ACTIVITYSEARCHPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_xapps, LAYOUT_ACTIVITYSEARCHXAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_securit_privacy, LAYOUT_ACTIVITYSECURITPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mnemonic_path, LAYOUT_ACTIVITYSELECTMNEMONICPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mnemonic_wallet, LAYOUT_ACTIVITYSELECTMNEMONICWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_recover_email, LAYOUT_ACTIVITYSENDRECOVEREMAIL);
    // R.layout.activity_setup_recover_email to 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_recover_email, LAYOUT_ACTIVITYSETUPRECOVEREMAIL);
    // R.layout.activity_setup_recover_email_v2 to 69. Both entries are needed; if one were
    // dropped, that layout's lookup would return 0 and getDataBinder would give null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_recover_email_v2, LAYOUT_ACTIVITYSETUPRECOVEREMAILV2);
    // R.layout.activity_stake to 70, the value traced in the constant's comment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stake, LAYOUT_ACTIVITYSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stake_detail, LAYOUT_ACTIVITYSTAKEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stake_learn_more, LAYOUT_ACTIVITYSTAKELEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stake_type, LAYOUT_ACTIVITYSTAKETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_new, LAYOUT_ACTIVITYSUCCESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swap, LAYOUT_ACTIVITYSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swap_menu, LAYOUT_ACTIVITYSWAPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_wallet, LAYOUT_ACTIVITYSWITCHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_detail, LAYOUT_ACTIVITYTOKENDETAIL);
    // R.layout.activity_transfer to 79; activity_transfer_stake and activity_transfer_type follow
    // with 80 and 81, and dialog_transfer uses 155.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_stake, LAYOUT_ACTIVITYTRANSFERSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_type, LAYOUT_ACTIVITYTRANSFERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_market, LAYOUT_ACTIVITYTYPEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_feed_back, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w3b_stream, LAYOUT_ACTIVITYW3BSTREAM);
    // R.layout.activity_wallet_add to 86, distinct from the 3003 and 3004 used by the two longer
    // activity_wallet_add_ names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_add, LAYOUT_ACTIVITYWALLETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_import, LAYOUT_ACTIVITYWALLETIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_import_method, LAYOUT_ACTIVITYWALLETIMPORTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_learn_more, LAYOUT_ACTIVITYWALLETLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_receive, LAYOUT_ACTIVITYWALLETRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_receive_detail, LAYOUT_ACTIVITYWALLETRECEIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wc_auth, LAYOUT_ACTIVITYWCAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wc_manager, LAYOUT_ACTIVITYWCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_stake, LAYOUT_ACTIVITYWITHDRAWSTAKE);
    // R.layout.activity_xapps to 96, the last activity in the consecutive run; dialogs start at
    // 97.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xapps, LAYOUT_ACTIVITYXAPPS);
    // R.layout.dialog_aa_effective to 97, first of the dialog entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aa_effective, LAYOUT_DIALOGAAEFFECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_wallet, LAYOUT_DIALOGACTIVEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_node, LAYOUT_DIALOGADDNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_gas_fee, LAYOUT_DIALOGADVANCEGASFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_approve, LAYOUT_DIALOGAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authorized_network, LAYOUT_DIALOGAUTHORIZEDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bitcoin_address, LAYOUT_DIALOGBITCOINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bitcoin_edit_gas, LAYOUT_DIALOGBITCOINEDITGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_enter_tips, LAYOUT_DIALOGBUYENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_up, LAYOUT_DIALOGCANCELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community, LAYOUT_DIALOGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_wallet, LAYOUT_DIALOGCONNECTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_mnemonic, LAYOUT_DIALOGCOPYMNEMONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_private_key, LAYOUT_DIALOGCOPYPRIVATEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dapp_enter_tips, LAYOUT_DIALOGDAPPENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dapp_new_wallet_tips, LAYOUT_DIALOGDAPPNEWWALLETTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dapp_tabs, LAYOUT_DIALOGDAPPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_approver_amount, LAYOUT_DIALOGEDITAPPROVERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_approver_contract, LAYOUT_DIALOGEDITAPPROVERCONTRACT);
    // R.layout.dialog_edit_gas to 116. Here the plain name is put before the 1559 variant, the
    // reverse of the import order, which has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_gas, LAYOUT_DIALOGEDITGAS);
    // R.layout.dialog_edit_gas_1559 to 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_gas_1559, LAYOUT_DIALOGEDITGAS1559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_geo_loading, LAYOUT_DIALOGGEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_geo_location_error, LAYOUT_DIALOGGEOLOCATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_geo_location_tips, LAYOUT_DIALOGGEOLOCATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_google_review, LAYOUT_DIALOGGOOGLEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_step, LAYOUT_DIALOGGUIDESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_event, LAYOUT_DIALOGHOMEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_network_error, LAYOUT_DIALOGHOMENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_watch, LAYOUT_DIALOGIMPORTWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meta_wallet, LAYOUT_DIALOGMETAWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_stake, LAYOUT_DIALOGMIGRATESTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_anomaly, LAYOUT_DIALOGNETWORKANOMALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_select, LAYOUT_DIALOGNETWORKSELECT);
    // R.layout.dialog_network_switch to 131. activity_network_switch (50) and item_network_switch
    // (230) have their own keys, so three views with similar names reach three different cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_switch, LAYOUT_DIALOGNETWORKSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nft_share, LAYOUT_DIALOGNFTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_support_aa_wallet, LAYOUT_DIALOGNOTSUPPORTAAWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note, LAYOUT_DIALOGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_exchange, LAYOUT_DIALOGRECEIVEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_share, LAYOUT_DIALOGRECEIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_wallet, LAYOUT_DIALOGRECEIVEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recovery_wallet, LAYOUT_DIALOGRECOVERYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_warning, LAYOUT_DIALOGREMOVEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_wallet, LAYOUT_DIALOGRENAMEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_exist_bucket, LAYOUT_DIALOGSELECTEXISTBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_mnemonic_path, LAYOUT_DIALOGSELECTMNEMONICPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_network, LAYOUT_DIALOGSELECTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_email, LAYOUT_DIALOGSETUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_message, LAYOUT_DIALOGSIGNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smart_router, LAYOUT_DIALOGSMARTROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_up, LAYOUT_DIALOGSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stake_action, LAYOUT_DIALOGSTAKEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stop_recovery, LAYOUT_DIALOGSTOPRECOVERY);
    // R.layout.dialog_swap_slip to 150; tag must be exactly "layout/dialog_swap_slip_0" in the
    // matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_swap_slip, LAYOUT_DIALOGSWAPSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_swap_token, LAYOUT_DIALOGSWAPTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_network, LAYOUT_DIALOGSWITCHNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_wallet, LAYOUT_DIALOGSWITCHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_empty_hash, LAYOUT_DIALOGTRANSFEREMPTYHASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_share, LAYOUT_DIALOGTRANSFERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unstake, LAYOUT_DIALOGUNSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updater, LAYOUT_DIALOGUPDATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_expired, LAYOUT_DIALOGWALLETEXPIRED);
    // R.layout.dialog_withdraw_stake to 161, the last dialog in the consecutive run;
    // activity_withdraw_stake has 95.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_stake, LAYOUT_DIALOGWITHDRAWSTAKE);
    // R.layout.fragment_approve to 162, first fragment entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve, LAYOUT_FRAGMENTAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bino_ai, LAYOUT_FRAGMENTBINOAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bitcoin_gas, LAYOUT_FRAGMENTBITCOINGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dapp, LAYOUT_FRAGMENTDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dapp_category, LAYOUT_FRAGMENTDAPPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dapp_hot, LAYOUT_FRAGMENTDAPPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depin, LAYOUT_FRAGMENTDEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas, LAYOUT_FRAGMENTGAS);
    // R.layout.fragment_home to 171. Trace: a lookup yields 171, and a view tagged
    // "layout/fragment_home_0" produces a FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_guide, LAYOUT_FRAGMENTINITIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_home, LAYOUT_FRAGMENTMARKETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meme, LAYOUT_FRAGMENTMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_xapp, LAYOUT_FRAGMENTMULTIXAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reward, LAYOUT_FRAGMENTMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stake, LAYOUT_FRAGMENTMYSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nft_list, LAYOUT_FRAGMENTNFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perp_token, LAYOUT_FRAGMENTPERPTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_predict, LAYOUT_FRAGMENTPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_react_native, LAYOUT_FRAGMENTREACTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_react_navbar, LAYOUT_FRAGMENTREACTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap, LAYOUT_FRAGMENTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap_home, LAYOUT_FRAGMENTSWAPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token, LAYOUT_FRAGMENTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_card, LAYOUT_FRAGMENTWALLETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_visitor, LAYOUT_FRAGMENTWALLETVISITOR);
    // R.layout.fragment_xapp to 191; fragment_multi_xapp uses 176 and activity_xapps 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xapp, LAYOUT_FRAGMENTXAPP);
    // R.layout.guide_view_step to 192; dialog_guide_step is a separate layout with 122.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_view_step, LAYOUT_GUIDEVIEWSTEP);
    // R.layout.item_activate_aa_process to 193, first of the item entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activate_aa_process, LAYOUT_ITEMACTIVATEAAPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve_contract, LAYOUT_ITEMAPPROVECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve_token, LAYOUT_ITEMAPPROVETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authorized_network, LAYOUT_ITEMAUTHORIZEDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bino_question, LAYOUT_ITEMBINOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bitcoin_address, LAYOUT_ITEMBITCOINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bitcoin_book_address, LAYOUT_ITEMBITCOINBOOKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bitcoin_gas_option_selector, LAYOUT_ITEMBITCOINGASOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket, LAYOUT_ITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_dapp, LAYOUT_ITEMBUYDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compound_bucket, LAYOUT_ITEMCOMPOUNDBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_banner, LAYOUT_ITEMDAPPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_category, LAYOUT_ITEMDAPPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_chain, LAYOUT_ITEMDAPPCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_chain_tag, LAYOUT_ITEMDAPPCHAINTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_hot, LAYOUT_ITEMDAPPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_record, LAYOUT_ITEMDAPPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_tabs, LAYOUT_ITEMDAPPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dapp_theme, LAYOUT_ITEMDAPPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delegate, LAYOUT_ITEMDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earn_list, LAYOUT_ITEMEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_gas_1559, LAYOUT_ITEMEDITGAS1559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_transfer, LAYOUT_ITEMENTRYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exist_bucket, LAYOUT_ITEMEXISTBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gas_option_selector, LAYOUT_ITEMGASOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_token, LAYOUT_ITEMHOMETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_tag, LAYOUT_ITEMIMAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_switch, LAYOUT_ITEMLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_chain, LAYOUT_ITEMMARKETCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_token, LAYOUT_ITEMMARKETTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_web, LAYOUT_ITEMMULTIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_chain, LAYOUT_ITEMNETWORKCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_logo, LAYOUT_ITEMNETWORKLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_manage, LAYOUT_ITEMNETWORKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_switch, LAYOUT_ITEMNETWORKSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_media, LAYOUT_ITEMNEWSMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_perp_token, LAYOUT_ITEMPERPTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predict, LAYOUT_ITEMPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predict_market, LAYOUT_ITEMPREDICTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_key_wallet, LAYOUT_ITEMPRIVATEKEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_market_token, LAYOUT_ITEMRANKMARKETTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recovery, LAYOUT_ITEMRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rpc_network_node, LAYOUT_ITEMRPCNETWORKNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_predict, LAYOUT_ITEMSEARCHPREDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_router, LAYOUT_ITEMSMARTROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stake_action, LAYOUT_ITEMSTAKEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_time, LAYOUT_ITEMSTOCKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_token, LAYOUT_ITEMSUGGESTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_chain, LAYOUT_ITEMSWAPCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_token, LAYOUT_ITEMSWAPTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_bitcoin_address, LAYOUT_ITEMSWITCHBITCOINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_wallet, LAYOUT_ITEMSWITCHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_list, LAYOUT_ITEMTOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_market, LAYOUT_ITEMTOKENMARKET);
    // R.layout.item_token_router to 252.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_router, LAYOUT_ITEMTOKENROUTER);
    // R.layout.item_token_router_grid to 253; the exact equals in its case keeps the "_grid" tag
    // from satisfying case 252 and the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_router_grid, LAYOUT_ITEMTOKENROUTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_token_tools, LAYOUT_ITEMTOKENTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_record, LAYOUT_ITEMTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_type, LAYOUT_ITEMTRANSFERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_token, LAYOUT_ITEMVISITORTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_list, LAYOUT_ITEMWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_receive, LAYOUT_ITEMWALLETRECEIVE);
    // R.layout.item_wc_connect_dapp to 260, the last item entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wc_connect_dapp, LAYOUT_ITEMWCCONNECTDAPP);
    // R.layout.layout_token_list to 261.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_token_list, LAYOUT_LAYOUTTOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_popup_dialog, LAYOUT_NOTICEPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_email_supported, LAYOUT_POPUPEMAILSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.react_native_toolbar, LAYOUT_REACTNATIVETOOLBAR);
    // R.layout.shimmer_home_token_list to 265, first of the shimmer group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_token_list, LAYOUT_SHIMMERHOMETOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_home_token, LAYOUT_SHIMMERITEMHOMETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_market_rank_token, LAYOUT_SHIMMERITEMMARKETRANKTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_market_token, LAYOUT_SHIMMERITEMMARKETTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_item_token, LAYOUT_SHIMMERITEMTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_market_token_list, LAYOUT_SHIMMERMARKETTOKENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_market_token_rank, LAYOUT_SHIMMERMARKETTOKENRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_predict_item, LAYOUT_SHIMMERPREDICTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_predict_list, LAYOUT_SHIMMERPREDICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_swap_load, LAYOUT_SHIMMERSWAPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_swap_token_load, LAYOUT_SHIMMERSWAPTOKENLOAD);
    // R.layout.shimmer_token_list to 276, last of the shimmer group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_token_list, LAYOUT_SHIMMERTOKENLIST);
    // R.layout.view_dapp_chain_tag to 277; item_dapp_chain_tag (209) is a different resource with
    // its own tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dapp_chain_tag, LAYOUT_VIEWDAPPCHAINTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bottom_bar, LAYOUT_VIEWHOMEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_tag, LAYOUT_VIEWIMAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_advance, LAYOUT_VIEWPOPADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_certified, LAYOUT_VIEWPOPCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_nft_approve_tips, LAYOUT_VIEWPOPNFTAPPROVETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_sbt, LAYOUT_VIEWPOPSBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_dapp, LAYOUT_VIEWTABDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_home, LAYOUT_VIEWTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_red_dot, LAYOUT_VIEWTABREDDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_token_sort, LAYOUT_VIEWTOKENSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_visitor_add_wallet, LAYOUT_VIEWVISITORADDWALLET);
    // R.layout.view_visitor_setting_add_wallet to 289.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_visitor_setting_add_wallet, LAYOUT_VIEWVISITORSETTINGADDWALLET);
    // R.layout.activity_invite_friend to 290. Activities put late in the block still resolve
    // through the same table as the earlier ones.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_action, LAYOUT_ACTIVITYMANAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnemonic_list, LAYOUT_ACTIVITYMNEMONICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_point, LAYOUT_DIALOGGIFTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invited_code, LAYOUT_DIALOGINVITEDCODE);
    // Last put: R.layout.dialog_invited_share to 296. After this the table is only read, by both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invited_share, LAYOUT_DIALOGINVITEDSHARE);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to an internal id, checks
   * that the view's tag names the same layout, and constructs the binding class, throwing on a
   * missing or mismatched tag. Layouts not in this table yield null instead, so the caller can try
   * the mappers listed by collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a resource id not in the table, for example one owned by a dependency module, get
    // returns 0, which skips the whole block and leads to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored internal id is positive, so a positive result means the layout belongs to this
    // mapper; 0 means it does not.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other mappers'
      // layouts are not inspected.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so the cases can assume a non-null tag.
      // Without this check "...".equals(null) would be false and the case would throw an "invalid
      // tag" error ending in "Received: null" instead of this clearer message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatches on the internal id. Each case compares the tag with one literal of the form
      // layout/<name>_0, using the literal's equals, which is false for a non-String tag; a
      // mismatch throws IllegalArgumentException naming the layout and the tag received. There is
      // no default branch, so an internal id without a label leaves the switch and reaches return
      // null.
      switch(localizedLayoutId) {
        // Reached for R.layout.view_home_notification, which the lookup turns into 3006. A view
        // tagged "layout/view_home_notification_0" yields a ViewHomeNotificationBindingImpl built
        // from the same component and view.
        case  LAYOUT_VIEWHOMENOTIFICATION: {
          if ("layout/view_home_notification_0".equals(tag)) {
            return new ViewHomeNotificationBindingImpl(bindingComponent, view);
          }
          // The message is built by string concatenation, so a non-String tag shows up through its
          // toString().
          throw new IllegalArgumentException("The tag for view_home_notification is invalid. Received: " + tag);
        }
        // 3005, view_dapp_notification. A view tagged for view_home_notification but passed with
        // this resource id fails here, because the literal differs in the middle word.
        case  LAYOUT_VIEWDAPPNOTIFICATION: {
          if ("layout/view_dapp_notification_0".equals(tag)) {
            return new ViewDappNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dapp_notification is invalid. Received: " + tag);
        }
        // 3004. The tag must be "layout/activity_wallet_add_private_key_0";
        // "layout/activity_wallet_add_0", from the shorter layout name, does not match.
        case  LAYOUT_ACTIVITYWALLETADDPRIVATEKEY: {
          if ("layout/activity_wallet_add_private_key_0".equals(tag)) {
            return new ActivityWalletAddPrivateKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_add_private_key is invalid. Received: " + tag);
        }
        // 3003, activity_wallet_add_mnemonic; constructs ActivityWalletAddMnemonicBindingImpl when
        // the exact tag is present.
        case  LAYOUT_ACTIVITYWALLETADDMNEMONIC: {
          if ("layout/activity_wallet_add_mnemonic_0".equals(tag)) {
            return new ActivityWalletAddMnemonicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_add_mnemonic is invalid. Received: " + tag);
        }
        // 3002, activity_view_privatekey; the layout name is spelled the same way in the tag
        // literal, the message and the InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYVIEWPRIVATEKEY: {
          if ("layout/activity_view_privatekey_0".equals(tag)) {
            return new ActivityViewPrivatekeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_privatekey is invalid. Received: " + tag);
        }
        // 3101, activity_splash. Case labels sit in a different order from the constant values;
        // Java matches by value, so order here has no effect.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // 3103, fragment_wallet_detail, placed between the splash and dapp-theme cases; placement
        // does not affect which label matches.
        case  LAYOUT_FRAGMENTWALLETDETAIL: {
          if ("layout/fragment_wallet_detail_0".equals(tag)) {
            return new FragmentWalletDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
        }
        // 3102, activity_dapp_theme.
        case  LAYOUT_ACTIVITYDAPPTHEME: {
          if ("layout/activity_dapp_theme_0".equals(tag)) {
            return new ActivityDappThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dapp_theme is invalid. Received: " + tag);
        }
        // 3001, activity_switch_network. dialog_switch_network is a separate layout, case 152, and
        // its tag would fail here.
        case  LAYOUT_ACTIVITYSWITCHNETWORK: {
          if ("layout/activity_switch_network_0".equals(tag)) {
            return new ActivitySwitchNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_network is invalid. Received: " + tag);
        }
        // Value 1, activity_aa_wallet_chooser; first of the consecutive cases.
        case  LAYOUT_ACTIVITYAAWALLETCHOOSER: {
          if ("layout/activity_aa_wallet_chooser_0".equals(tag)) {
            return new ActivityAaWalletChooserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aa_wallet_chooser is invalid. Received: " + tag);
        }
        // Value 2. Trace: R.layout.activity_about_iopay, then 2, then tag
        // "layout/activity_about_iopay_0", then ActivityAboutIopayBindingImpl.
        case  LAYOUT_ACTIVITYABOUTIOPAY: {
          if ("layout/activity_about_iopay_0".equals(tag)) {
            return new ActivityAboutIopayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_iopay is invalid. Received: " + tag);
        }
        // Value 3, activity_action_record.
        case  LAYOUT_ACTIVITYACTIONRECORD: {
          if ("layout/activity_action_record_0".equals(tag)) {
            return new ActivityActionRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_record is invalid. Received: " + tag);
        }
        // Value 4, activity_activate_aa_process. The item layout with the same ending is case 193,
        // with its own "layout/item_..." literal.
        case  LAYOUT_ACTIVITYACTIVATEAAPROCESS: {
          if ("layout/activity_activate_aa_process_0".equals(tag)) {
            return new ActivityActivateAaProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_aa_process is invalid. Received: " + tag);
        }
        // Value 5, activity_add_deposit.
        case  LAYOUT_ACTIVITYADDDEPOSIT: {
          if ("layout/activity_add_deposit_0".equals(tag)) {
            return new ActivityAddDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_deposit is invalid. Received: " + tag);
        }
        // Value 6, activity_add_edit_network; builds ActivityAddEditNetworkBindingImpl on a
        // matching tag.
        case  LAYOUT_ACTIVITYADDEDITNETWORK: {
          if ("layout/activity_add_edit_network_0".equals(tag)) {
            return new ActivityAddEditNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_network is invalid. Received: " + tag);
        }
        // Value 7. A view tagged "layout/activity_erc20_list_0" passed with this layout's id
        // throws here instead of building the list binding.
        case  LAYOUT_ACTIVITYADDERC20: {
          if ("layout/activity_add_erc20_0".equals(tag)) {
            return new ActivityAddErc20BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_erc20 is invalid. Received: " + tag);
        }
        // Value 8, activity_address_book. activity_edit_address_book has its own case at 22.
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        // Value 9, activity_appearance.
        case  LAYOUT_ACTIVITYAPPEARANCE: {
          if ("layout/activity_appearance_0".equals(tag)) {
            return new ActivityAppearanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
        }
        // Value 10, activity_approve_token. item_approve_token (196) and dialog_approve (101) are
        // separate cases.
        case  LAYOUT_ACTIVITYAPPROVETOKEN: {
          if ("layout/activity_approve_token_0".equals(tag)) {
            return new ActivityApproveTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_token is invalid. Received: " + tag);
        }
        // Value 11, activity_authentication.
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        // Value 12, activity_base_toolbar.
        case  LAYOUT_ACTIVITYBASETOOLBAR: {
          if ("layout/activity_base_toolbar_0".equals(tag)) {
            return new ActivityBaseToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
        }
        // Value 13, activity_buy_dapp; item_buy_dapp is 204.
        case  LAYOUT_ACTIVITYBUYDAPP: {
          if ("layout/activity_buy_dapp_0".equals(tag)) {
            return new ActivityBuyDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_dapp is invalid. Received: " + tag);
        }
        // Value 14, activity_change_delegate.
        case  LAYOUT_ACTIVITYCHANGEDELEGATE: {
          if ("layout/activity_change_delegate_0".equals(tag)) {
            return new ActivityChangeDelegateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_delegate is invalid. Received: " + tag);
        }
        // Value 15, activity_compound_bucket; item_compound_bucket is 205.
        case  LAYOUT_ACTIVITYCOMPOUNDBUCKET: {
          if ("layout/activity_compound_bucket_0".equals(tag)) {
            return new ActivityCompoundBucketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compound_bucket is invalid. Received: " + tag);
        }
        // Value 16, activity_create_stake.
        case  LAYOUT_ACTIVITYCREATESTAKE: {
          if ("layout/activity_create_stake_0".equals(tag)) {
            return new ActivityCreateStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_stake is invalid. Received: " + tag);
        }
        // Value 17, activity_dapp_auth.
        case  LAYOUT_ACTIVITYDAPPAUTH: {
          if ("layout/activity_dapp_auth_0".equals(tag)) {
            return new ActivityDappAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dapp_auth is invalid. Received: " + tag);
        }
        // Value 18, activity_deeplink.
        case  LAYOUT_ACTIVITYDEEPLINK: {
          if ("layout/activity_deeplink_0".equals(tag)) {
            return new ActivityDeeplinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
        }
        // Value 19, activity_delegate. "layout/activity_delegate_detail_0" does not satisfy this
        // exact comparison; that tag belongs to case 20.
        case  LAYOUT_ACTIVITYDELEGATE: {
          if ("layout/activity_delegate_0".equals(tag)) {
            return new ActivityDelegateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delegate is invalid. Received: " + tag);
        }
        // Value 20, activity_delegate_detail.
        case  LAYOUT_ACTIVITYDELEGATEDETAIL: {
          if ("layout/activity_delegate_detail_0".equals(tag)) {
            return new ActivityDelegateDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delegate_detail is invalid. Received: " + tag);
        }
        // Value 21, activity_earn_list; item_earn_list is 215.
        case  LAYOUT_ACTIVITYEARNLIST: {
          if ("layout/activity_earn_list_0".equals(tag)) {
            return new ActivityEarnListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_list is invalid. Received: " + tag);
        }
        // Value 22, activity_edit_address_book.
        case  LAYOUT_ACTIVITYEDITADDRESSBOOK: {
          if ("layout/activity_edit_address_book_0".equals(tag)) {
            return new ActivityEditAddressBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address_book is invalid. Received: " + tag);
        }
        // Value 23, activity_edit_stake.
        case  LAYOUT_ACTIVITYEDITSTAKE: {
          if ("layout/activity_edit_stake_0".equals(tag)) {
            return new ActivityEditStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_stake is invalid. Received: " + tag);
        }
        // Value 24, activity_erc20_list.
        case  LAYOUT_ACTIVITYERC20LIST: {
          if ("layout/activity_erc20_list_0".equals(tag)) {
            return new ActivityErc20ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_erc20_list is invalid. Received: " + tag);
        }
        // Value 25, activity_export_mnemonic.
        case  LAYOUT_ACTIVITYEXPORTMNEMONIC: {
          if ("layout/activity_export_mnemonic_0".equals(tag)) {
            return new ActivityExportMnemonicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_mnemonic is invalid. Received: " + tag);
        }
        // Value 26, activity_external.
        case  LAYOUT_ACTIVITYEXTERNAL: {
          if ("layout/activity_external_0".equals(tag)) {
            return new ActivityExternalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_external is invalid. Received: " + tag);
        }
        // Value 27, activity_first_switch_network, distinct from activity_switch_network at 3001.
        case  LAYOUT_ACTIVITYFIRSTSWITCHNETWORK: {
          if ("layout/activity_first_switch_network_0".equals(tag)) {
            return new ActivityFirstSwitchNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_switch_network is invalid. Received: " + tag);
        }
        // Value 28, activity_general.
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ActivityGeneralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        // Value 29, activity_geo_create.
        case  LAYOUT_ACTIVITYGEOCREATE: {
          if ("layout/activity_geo_create_0".equals(tag)) {
            return new ActivityGeoCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_create is invalid. Received: " + tag);
        }
        // Value 30, activity_geo_home.
        case  LAYOUT_ACTIVITYGEOHOME: {
          if ("layout/activity_geo_home_0".equals(tag)) {
            return new ActivityGeoHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_home is invalid. Received: " + tag);
        }
        // Value 31, activity_geo_register.
        case  LAYOUT_ACTIVITYGEOREGISTER: {
          if ("layout/activity_geo_register_0".equals(tag)) {
            return new ActivityGeoRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_register is invalid. Received: " + tag);
        }
        // Value 32, activity_initial_guide; fragment_initial_guide is 172.
        case  LAYOUT_ACTIVITYINITIALGUIDE: {
          if ("layout/activity_initial_guide_0".equals(tag)) {
            return new ActivityInitialGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_guide is invalid. Received: " + tag);
        }
        // Value 33, activity_io_scan_qr_code.
        case  LAYOUT_ACTIVITYIOSCANQRCODE: {
          if ("layout/activity_io_scan_qr_code_0".equals(tag)) {
            return new ActivityIoScanQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_io_scan_qr_code is invalid. Received: " + tag);
        }
        // Value 34, activity_language_switch; item_language_switch is 223.
        case  LAYOUT_ACTIVITYLANGUAGESWITCH: {
          if ("layout/activity_language_switch_0".equals(tag)) {
            return new ActivityLanguageSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_switch is invalid. Received: " + tag);
        }
        // Value 35, activity_load.
        case  LAYOUT_ACTIVITYLOAD: {
          if ("layout/activity_load_0".equals(tag)) {
            return new ActivityLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_load is invalid. Received: " + tag);
        }
        // Value 36, activity_main_menu.
        case  LAYOUT_ACTIVITYMAINMENU: {
          if ("layout/activity_main_menu_0".equals(tag)) {
            return new ActivityMainMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
        }
        // Value 37, activity_manage_mnemonic.
        case  LAYOUT_ACTIVITYMANAGEMNEMONIC: {
          if ("layout/activity_manage_mnemonic_0".equals(tag)) {
            return new ActivityManageMnemonicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_mnemonic is invalid. Received: " + tag);
        }
        // Value 38, activity_manage_network; item_network_manage is a separate layout at 229.
        case  LAYOUT_ACTIVITYMANAGENETWORK: {
          if ("layout/activity_manage_network_0".equals(tag)) {
            return new ActivityManageNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_network is invalid. Received: " + tag);
        }
        // Value 39, activity_manage_private_key.
        case  LAYOUT_ACTIVITYMANAGEPRIVATEKEY: {
          if ("layout/activity_manage_private_key_0".equals(tag)) {
            return new ActivityManagePrivateKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_private_key is invalid. Received: " + tag);
        }
        // Value 40, activity_manage_wallet.
        case  LAYOUT_ACTIVITYMANAGEWALLET: {
          if ("layout/activity_manage_wallet_0".equals(tag)) {
            return new ActivityManageWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_wallet is invalid. Received: " + tag);
        }
        // Value 41, activity_meta_history.
        case  LAYOUT_ACTIVITYMETAHISTORY: {
          if ("layout/activity_meta_history_0".equals(tag)) {
            return new ActivityMetaHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meta_history is invalid. Received: " + tag);
        }
        // Value 42, activity_meta_setting.
        case  LAYOUT_ACTIVITYMETASETTING: {
          if ("layout/activity_meta_setting_0".equals(tag)) {
            return new ActivityMetaSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_meta_setting is invalid. Received: " + tag);
        }
        // Value 43. Only "layout/activity_mnemonic_0" passes; the verify and list layouts' tags
        // throw here.
        case  LAYOUT_ACTIVITYMNEMONIC: {
          if ("layout/activity_mnemonic_0".equals(tag)) {
            return new ActivityMnemonicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mnemonic is invalid. Received: " + tag);
        }
        // Value 44, activity_mnemonic_verify.
        case  LAYOUT_ACTIVITYMNEMONICVERIFY: {
          if ("layout/activity_mnemonic_verify_0".equals(tag)) {
            return new ActivityMnemonicVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mnemonic_verify is invalid. Received: " + tag);
        }
        // Value 45, activity_my_dapp.
        case  LAYOUT_ACTIVITYMYDAPP: {
          if ("layout/activity_my_dapp_0".equals(tag)) {
            return new ActivityMyDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dapp is invalid. Received: " + tag);
        }
        // Value 46, activity_name_wallet.
        case  LAYOUT_ACTIVITYNAMEWALLET: {
          if ("layout/activity_name_wallet_0".equals(tag)) {
            return new ActivityNameWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_wallet is invalid. Received: " + tag);
        }
        // Value 47, activity_network_error. dialog_network_error (129) and
        // dialog_home_network_error (124) are separate cases.
        case  LAYOUT_ACTIVITYNETWORKERROR: {
          if ("layout/activity_network_error_0".equals(tag)) {
            return new ActivityNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_error is invalid. Received: " + tag);
        }
        // Value 48, activity_network_node_setting.
        case  LAYOUT_ACTIVITYNETWORKNODESETTING: {
          if ("layout/activity_network_node_setting_0".equals(tag)) {
            return new ActivityNetworkNodeSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_node_setting is invalid. Received: " + tag);
        }
        // Value 49, activity_network_select; dialog_network_select is 130.
        case  LAYOUT_ACTIVITYNETWORKSELECT: {
          if ("layout/activity_network_select_0".equals(tag)) {
            return new ActivityNetworkSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_select is invalid. Received: " + tag);
        }
        // Value 50, activity_network_switch.
        case  LAYOUT_ACTIVITYNETWORKSWITCH: {
          if ("layout/activity_network_switch_0".equals(tag)) {
            return new ActivityNetworkSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_switch is invalid. Received: " + tag);
        }
        // Value 51, activity_nft_list; fragment_nft_list is 180.
        case  LAYOUT_ACTIVITYNFTLIST: {
          if ("layout/activity_nft_list_0".equals(tag)) {
            return new ActivityNftListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_list is invalid. Received: " + tag);
        }
        // Value 52, activity_nft_search.
        case  LAYOUT_ACTIVITYNFTSEARCH: {
          if ("layout/activity_nft_search_0".equals(tag)) {
            return new ActivityNftSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_search is invalid. Received: " + tag);
        }
        // Value 53, activity_nft_token_detail.
        case  LAYOUT_ACTIVITYNFTTOKENDETAIL: {
          if ("layout/activity_nft_token_detail_0".equals(tag)) {
            return new ActivityNftTokenDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_token_detail is invalid. Received: " + tag);
        }
        // Value 54, activity_nft_transfer.
        case  LAYOUT_ACTIVITYNFTTRANSFER: {
          if ("layout/activity_nft_transfer_0".equals(tag)) {
            return new ActivityNftTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_transfer is invalid. Received: " + tag);
        }
        // Value 55, activity_notice. The detail layout has its own case at 56.
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // Value 56, activity_notice_detail.
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        // Value 57, activity_private_key_verify.
        case  LAYOUT_ACTIVITYPRIVATEKEYVERIFY: {
          if ("layout/activity_private_key_verify_0".equals(tag)) {
            return new ActivityPrivateKeyVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_key_verify is invalid. Received: " + tag);
        }
        // Value 58, activity_rank_market.
        case  LAYOUT_ACTIVITYRANKMARKET: {
          if ("layout/activity_rank_market_0".equals(tag)) {
            return new ActivityRankMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_market is invalid. Received: " + tag);
        }
        // Value 59, activity_react_native; fragment_react_native is 183.
        case  LAYOUT_ACTIVITYREACTNATIVE: {
          if ("layout/activity_react_native_0".equals(tag)) {
            return new ActivityReactNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_react_native is invalid. Received: " + tag);
        }
        // Value 60, activity_recover_aa_wallet.
        case  LAYOUT_ACTIVITYRECOVERAAWALLET: {
          if ("layout/activity_recover_aa_wallet_0".equals(tag)) {
            return new ActivityRecoverAaWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_aa_wallet is invalid. Received: " + tag);
        }
        // Value 61, activity_search_market.
        case  LAYOUT_ACTIVITYSEARCHMARKET: {
          if ("layout/activity_search_market_0".equals(tag)) {
            return new ActivitySearchMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_market is invalid. Received: " + tag);
        }
        // Value 62, activity_search_predict; item_search_predict is 241.
        case  LAYOUT_ACTIVITYSEARCHPREDICT: {
          if ("layout/activity_search_predict_0".equals(tag)) {
            return new ActivitySearchPredictBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_predict is invalid. Received: " + tag);
        }
        // Value 63, activity_search_xapps.
        case  LAYOUT_ACTIVITYSEARCHXAPPS: {
          if ("layout/activity_search_xapps_0".equals(tag)) {
            return new ActivitySearchXappsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_xapps is invalid. Received: " + tag);
        }
        // Value 64, activity_securit_privacy; the literal uses exactly this spelling, so a tag
        // spelled otherwise would throw.
        case  LAYOUT_ACTIVITYSECURITPRIVACY: {
          if ("layout/activity_securit_privacy_0".equals(tag)) {
            return new ActivitySecuritPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_securit_privacy is invalid. Received: " + tag);
        }
        // Value 65, activity_select_mnemonic_path; dialog_select_mnemonic_path is 142.
        case  LAYOUT_ACTIVITYSELECTMNEMONICPATH: {
          if ("layout/activity_select_mnemonic_path_0".equals(tag)) {
            return new ActivitySelectMnemonicPathBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_mnemonic_path is invalid. Received: " + tag);
        }
        // Value 66, activity_select_mnemonic_wallet.
        case  LAYOUT_ACTIVITYSELECTMNEMONICWALLET: {
          if ("layout/activity_select_mnemonic_wallet_0".equals(tag)) {
            return new ActivitySelectMnemonicWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_mnemonic_wallet is invalid. Received: " + tag);
        }
        // Value 67, activity_send_recover_email.
        case  LAYOUT_ACTIVITYSENDRECOVEREMAIL: {
          if ("layout/activity_send_recover_email_0".equals(tag)) {
            return new ActivitySendRecoverEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_recover_email is invalid. Received: " + tag);
        }
        // Value 68. The tag "layout/activity_setup_recover_email_v2_0" fails this equals, because
        // the strings differ in length, and belongs to case 69.
        case  LAYOUT_ACTIVITYSETUPRECOVEREMAIL: {
          if ("layout/activity_setup_recover_email_0".equals(tag)) {
            return new ActivitySetupRecoverEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_recover_email is invalid. Received: " + tag);
        }
        // Value 69, the _v2 layout; builds ActivitySetupRecoverEmailV2BindingImpl.
        case  LAYOUT_ACTIVITYSETUPRECOVEREMAILV2: {
          if ("layout/activity_setup_recover_email_v2_0".equals(tag)) {
            return new ActivitySetupRecoverEmailV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_recover_email_v2 is invalid. Received: " + tag);
        }
        // Value 70, activity_stake, the case reached in the worked trace on its constant.
        case  LAYOUT_ACTIVITYSTAKE: {
          if ("layout/activity_stake_0".equals(tag)) {
            return new ActivityStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stake is invalid. Received: " + tag);
        }
        // Value 71, activity_stake_detail.
        case  LAYOUT_ACTIVITYSTAKEDETAIL: {
          if ("layout/activity_stake_detail_0".equals(tag)) {
            return new ActivityStakeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stake_detail is invalid. Received: " + tag);
        }
        // Value 72, activity_stake_learn_more.
        case  LAYOUT_ACTIVITYSTAKELEARNMORE: {
          if ("layout/activity_stake_learn_more_0".equals(tag)) {
            return new ActivityStakeLearnMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stake_learn_more is invalid. Received: " + tag);
        }
        // Value 73, activity_stake_type.
        case  LAYOUT_ACTIVITYSTAKETYPE: {
          if ("layout/activity_stake_type_0".equals(tag)) {
            return new ActivityStakeTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stake_type is invalid. Received: " + tag);
        }
        // Value 74, activity_success_new.
        case  LAYOUT_ACTIVITYSUCCESSNEW: {
          if ("layout/activity_success_new_0".equals(tag)) {
            return new ActivitySuccessNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_new is invalid. Received: " + tag);
        }
        // Value 75, activity_swap; fragment_swap is 186.
        case  LAYOUT_ACTIVITYSWAP: {
          if ("layout/activity_swap_0".equals(tag)) {
            return new ActivitySwapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_swap is invalid. Received: " + tag);
        }
        // Value 76, activity_swap_menu.
        case  LAYOUT_ACTIVITYSWAPMENU: {
          if ("layout/activity_swap_menu_0".equals(tag)) {
            return new ActivitySwapMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_swap_menu is invalid. Received: " + tag);
        }
        // Value 77, activity_switch_wallet; dialog_switch_wallet is 153 and item_switch_wallet
        // 249.
        case  LAYOUT_ACTIVITYSWITCHWALLET: {
          if ("layout/activity_switch_wallet_0".equals(tag)) {
            return new ActivitySwitchWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_wallet is invalid. Received: " + tag);
        }
        // Value 78, activity_token_detail.
        case  LAYOUT_ACTIVITYTOKENDETAIL: {
          if ("layout/activity_token_detail_0".equals(tag)) {
            return new ActivityTokenDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_token_detail is invalid. Received: " + tag);
        }
        // Value 79, activity_transfer. The stake and type variants have their own cases at 80 and
        // 81.
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        // Value 80, activity_transfer_stake.
        case  LAYOUT_ACTIVITYTRANSFERSTAKE: {
          if ("layout/activity_transfer_stake_0".equals(tag)) {
            return new ActivityTransferStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_stake is invalid. Received: " + tag);
        }
        // Value 81, activity_transfer_type; item_transfer_type is 256.
        case  LAYOUT_ACTIVITYTRANSFERTYPE: {
          if ("layout/activity_transfer_type_0".equals(tag)) {
            return new ActivityTransferTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_type is invalid. Received: " + tag);
        }
        // Value 82, activity_type_market.
        case  LAYOUT_ACTIVITYTYPEMARKET: {
          if ("layout/activity_type_market_0".equals(tag)) {
            return new ActivityTypeMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_market is invalid. Received: " + tag);
        }
        // Value 83, activity_user_agreement.
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        // Value 84, activity_user_feed_back.
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feed_back_0".equals(tag)) {
            return new ActivityUserFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
        }
        // Value 85, activity_w3b_stream.
        case  LAYOUT_ACTIVITYW3BSTREAM: {
          if ("layout/activity_w3b_stream_0".equals(tag)) {
            return new ActivityW3bStreamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_w3b_stream is invalid. Received: " + tag);
        }
        // Value 86, activity_wallet_add.
        case  LAYOUT_ACTIVITYWALLETADD: {
          if ("layout/activity_wallet_add_0".equals(tag)) {
            return new ActivityWalletAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_add is invalid. Received: " + tag);
        }
        // Value 87, activity_wallet_import. The method variant is case 88.
        case  LAYOUT_ACTIVITYWALLETIMPORT: {
          if ("layout/activity_wallet_import_0".equals(tag)) {
            return new ActivityWalletImportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_import is invalid. Received: " + tag);
        }
        // Value 88, activity_wallet_import_method.
        case  LAYOUT_ACTIVITYWALLETIMPORTMETHOD: {
          if ("layout/activity_wallet_import_method_0".equals(tag)) {
            return new ActivityWalletImportMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_import_method is invalid. Received: " + tag);
        }
        // Value 89, activity_wallet_learn_more.
        case  LAYOUT_ACTIVITYWALLETLEARNMORE: {
          if ("layout/activity_wallet_learn_more_0".equals(tag)) {
            return new ActivityWalletLearnMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_learn_more is invalid. Received: " + tag);
        }
        // Value 90, activity_wallet_receive; item_wallet_receive is 259.
        case  LAYOUT_ACTIVITYWALLETRECEIVE: {
          if ("layout/activity_wallet_receive_0".equals(tag)) {
            return new ActivityWalletReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_receive is invalid. Received: " + tag);
        }
        // Value 91, activity_wallet_receive_detail.
        case  LAYOUT_ACTIVITYWALLETRECEIVEDETAIL: {
          if ("layout/activity_wallet_receive_detail_0".equals(tag)) {
            return new ActivityWalletReceiveDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_receive_detail is invalid. Received: " + tag);
        }
        // Value 92, activity_wc_auth.
        case  LAYOUT_ACTIVITYWCAUTH: {
          if ("layout/activity_wc_auth_0".equals(tag)) {
            return new ActivityWcAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wc_auth is invalid. Received: " + tag);
        }
        // Value 93, activity_wc_manager.
        case  LAYOUT_ACTIVITYWCMANAGER: {
          if ("layout/activity_wc_manager_0".equals(tag)) {
            return new ActivityWcManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wc_manager is invalid. Received: " + tag);
        }
        // Value 94, activity_web.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Value 95, activity_withdraw_stake; dialog_withdraw_stake is 161.
        case  LAYOUT_ACTIVITYWITHDRAWSTAKE: {
          if ("layout/activity_withdraw_stake_0".equals(tag)) {
            return new ActivityWithdrawStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_stake is invalid. Received: " + tag);
        }
        // Value 96, activity_xapps, the last activity case in the consecutive run.
        case  LAYOUT_ACTIVITYXAPPS: {
          if ("layout/activity_xapps_0".equals(tag)) {
            return new ActivityXappsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_xapps is invalid. Received: " + tag);
        }
        // Value 97, dialog_aa_effective; first of the dialog cases, which follow the same
        // check-then-construct shape as the activities.
        case  LAYOUT_DIALOGAAEFFECTIVE: {
          if ("layout/dialog_aa_effective_0".equals(tag)) {
            return new DialogAaEffectiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aa_effective is invalid. Received: " + tag);
        }
        // Value 98, dialog_active_wallet.
        case  LAYOUT_DIALOGACTIVEWALLET: {
          if ("layout/dialog_active_wallet_0".equals(tag)) {
            return new DialogActiveWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_wallet is invalid. Received: " + tag);
        }
        // Value 99, dialog_add_node.
        case  LAYOUT_DIALOGADDNODE: {
          if ("layout/dialog_add_node_0".equals(tag)) {
            return new DialogAddNodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_node is invalid. Received: " + tag);
        }
        // Value 100, dialog_advance_gas_fee.
        case  LAYOUT_DIALOGADVANCEGASFEE: {
          if ("layout/dialog_advance_gas_fee_0".equals(tag)) {
            return new DialogAdvanceGasFeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advance_gas_fee is invalid. Received: " + tag);
        }
        // Value 101, dialog_approve.
        case  LAYOUT_DIALOGAPPROVE: {
          if ("layout/dialog_approve_0".equals(tag)) {
            return new DialogApproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_approve is invalid. Received: " + tag);
        }
        // Value 102, dialog_authorized_network; item_authorized_network is 197.
        case  LAYOUT_DIALOGAUTHORIZEDNETWORK: {
          if ("layout/dialog_authorized_network_0".equals(tag)) {
            return new DialogAuthorizedNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authorized_network is invalid. Received: " + tag);
        }
        // Value 103, dialog_bitcoin_address; item_bitcoin_address is 199.
        case  LAYOUT_DIALOGBITCOINADDRESS: {
          if ("layout/dialog_bitcoin_address_0".equals(tag)) {
            return new DialogBitcoinAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bitcoin_address is invalid. Received: " + tag);
        }
        // Value 104, dialog_bitcoin_edit_gas.
        case  LAYOUT_DIALOGBITCOINEDITGAS: {
          if ("layout/dialog_bitcoin_edit_gas_0".equals(tag)) {
            return new DialogBitcoinEditGasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bitcoin_edit_gas is invalid. Received: " + tag);
        }
        // Value 105, dialog_buy_enter_tips.
        case  LAYOUT_DIALOGBUYENTERTIPS: {
          if ("layout/dialog_buy_enter_tips_0".equals(tag)) {
            return new DialogBuyEnterTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_enter_tips is invalid. Received: " + tag);
        }
        // Value 106, dialog_cancel_up.
        case  LAYOUT_DIALOGCANCELUP: {
          if ("layout/dialog_cancel_up_0".equals(tag)) {
            return new DialogCancelUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_up is invalid. Received: " + tag);
        }
        // Value 107, dialog_community.
        case  LAYOUT_DIALOGCOMMUNITY: {
          if ("layout/dialog_community_0".equals(tag)) {
            return new DialogCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community is invalid. Received: " + tag);
        }
        // Value 108, dialog_connect_wallet.
        case  LAYOUT_DIALOGCONNECTWALLET: {
          if ("layout/dialog_connect_wallet_0".equals(tag)) {
            return new DialogConnectWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_wallet is invalid. Received: " + tag);
        }
        // Value 109, dialog_copy_mnemonic.
        case  LAYOUT_DIALOGCOPYMNEMONIC: {
          if ("layout/dialog_copy_mnemonic_0".equals(tag)) {
            return new DialogCopyMnemonicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_mnemonic is invalid. Received: " + tag);
        }
        // Value 110, dialog_copy_private_key.
        case  LAYOUT_DIALOGCOPYPRIVATEKEY: {
          if ("layout/dialog_copy_private_key_0".equals(tag)) {
            return new DialogCopyPrivateKeyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_private_key is invalid. Received: " + tag);
        }
        // Value 111, dialog_dapp_enter_tips.
        case  LAYOUT_DIALOGDAPPENTERTIPS: {
          if ("layout/dialog_dapp_enter_tips_0".equals(tag)) {
            return new DialogDappEnterTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dapp_enter_tips is invalid. Received: " + tag);
        }
        // Value 112, dialog_dapp_new_wallet_tips.
        case  LAYOUT_DIALOGDAPPNEWWALLETTIPS: {
          if ("layout/dialog_dapp_new_wallet_tips_0".equals(tag)) {
            return new DialogDappNewWalletTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dapp_new_wallet_tips is invalid. Received: " + tag);
        }
        // Value 113, dialog_dapp_tabs; item_dapp_tabs is 212.
        case  LAYOUT_DIALOGDAPPTABS: {
          if ("layout/dialog_dapp_tabs_0".equals(tag)) {
            return new DialogDappTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dapp_tabs is invalid. Received: " + tag);
        }
        // Value 114, dialog_edit_approver_amount.
        case  LAYOUT_DIALOGEDITAPPROVERAMOUNT: {
          if ("layout/dialog_edit_approver_amount_0".equals(tag)) {
            return new DialogEditApproverAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_approver_amount is invalid. Received: " + tag);
        }
        // Value 115, dialog_edit_approver_contract.
        case  LAYOUT_DIALOGEDITAPPROVERCONTRACT: {
          if ("layout/dialog_edit_approver_contract_0".equals(tag)) {
            return new DialogEditApproverContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_approver_contract is invalid. Received: " + tag);
        }
        // Value 116. "layout/dialog_edit_gas_1559_0" fails this comparison and belongs to the next
        // case.
        case  LAYOUT_DIALOGEDITGAS: {
          if ("layout/dialog_edit_gas_0".equals(tag)) {
            return new DialogEditGasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_gas is invalid. Received: " + tag);
        }
        // Value 117, dialog_edit_gas_1559; item_edit_gas_1559 is 216.
        case  LAYOUT_DIALOGEDITGAS1559: {
          if ("layout/dialog_edit_gas_1559_0".equals(tag)) {
            return new DialogEditGas1559BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_gas_1559 is invalid. Received: " + tag);
        }
        // Value 118, dialog_geo_loading.
        case  LAYOUT_DIALOGGEOLOADING: {
          if ("layout/dialog_geo_loading_0".equals(tag)) {
            return new DialogGeoLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_geo_loading is invalid. Received: " + tag);
        }
        // Value 119, dialog_geo_location_error.
        case  LAYOUT_DIALOGGEOLOCATIONERROR: {
          if ("layout/dialog_geo_location_error_0".equals(tag)) {
            return new DialogGeoLocationErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_geo_location_error is invalid. Received: " + tag);
        }
        // Value 120, dialog_geo_location_tips.
        case  LAYOUT_DIALOGGEOLOCATIONTIPS: {
          if ("layout/dialog_geo_location_tips_0".equals(tag)) {
            return new DialogGeoLocationTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_geo_location_tips is invalid. Received: " + tag);
        }
        // Value 121, dialog_google_review.
        case  LAYOUT_DIALOGGOOGLEREVIEW: {
          if ("layout/dialog_google_review_0".equals(tag)) {
            return new DialogGoogleReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_google_review is invalid. Received: " + tag);
        }
        // Value 122, dialog_guide_step.
        case  LAYOUT_DIALOGGUIDESTEP: {
          if ("layout/dialog_guide_step_0".equals(tag)) {
            return new DialogGuideStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_step is invalid. Received: " + tag);
        }
        // Value 123, dialog_home_event.
        case  LAYOUT_DIALOGHOMEEVENT: {
          if ("layout/dialog_home_event_0".equals(tag)) {
            return new DialogHomeEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_event is invalid. Received: " + tag);
        }
        // Value 124, dialog_home_network_error.
        case  LAYOUT_DIALOGHOMENETWORKERROR: {
          if ("layout/dialog_home_network_error_0".equals(tag)) {
            return new DialogHomeNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_network_error is invalid. Received: " + tag);
        }
        // Value 125, dialog_import_watch.
        case  LAYOUT_DIALOGIMPORTWATCH: {
          if ("layout/dialog_import_watch_0".equals(tag)) {
            return new DialogImportWatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_watch is invalid. Received: " + tag);
        }
        // Value 126, dialog_meta_wallet.
        case  LAYOUT_DIALOGMETAWALLET: {
          if ("layout/dialog_meta_wallet_0".equals(tag)) {
            return new DialogMetaWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meta_wallet is invalid. Received: " + tag);
        }
        // Value 127, dialog_migrate_stake.
        case  LAYOUT_DIALOGMIGRATESTAKE: {
          if ("layout/dialog_migrate_stake_0".equals(tag)) {
            return new DialogMigrateStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_migrate_stake is invalid. Received: " + tag);
        }
        // Value 128, dialog_network_anomaly.
        case  LAYOUT_DIALOGNETWORKANOMALY: {
          if ("layout/dialog_network_anomaly_0".equals(tag)) {
            return new DialogNetworkAnomalyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_anomaly is invalid. Received: " + tag);
        }
        // Value 129, dialog_network_error.
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        // Value 130, dialog_network_select.
        case  LAYOUT_DIALOGNETWORKSELECT: {
          if ("layout/dialog_network_select_0".equals(tag)) {
            return new DialogNetworkSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_select is invalid. Received: " + tag);
        }
        // Value 131, dialog_network_switch.
        case  LAYOUT_DIALOGNETWORKSWITCH: {
          if ("layout/dialog_network_switch_0".equals(tag)) {
            return new DialogNetworkSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_switch is invalid. Received: " + tag);
        }
        // Value 132, dialog_nft_share.
        case  LAYOUT_DIALOGNFTSHARE: {
          if ("layout/dialog_nft_share_0".equals(tag)) {
            return new DialogNftShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nft_share is invalid. Received: " + tag);
        }
        // Value 133, dialog_not_support_aa_wallet.
        case  LAYOUT_DIALOGNOTSUPPORTAAWALLET: {
          if ("layout/dialog_not_support_aa_wallet_0".equals(tag)) {
            return new DialogNotSupportAaWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_support_aa_wallet is invalid. Received: " + tag);
        }
        // Value 134, dialog_note.
        case  LAYOUT_DIALOGNOTE: {
          if ("layout/dialog_note_0".equals(tag)) {
            return new DialogNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
        }
        // Value 135, dialog_receive_exchange.
        case  LAYOUT_DIALOGRECEIVEEXCHANGE: {
          if ("layout/dialog_receive_exchange_0".equals(tag)) {
            return new DialogReceiveExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_exchange is invalid. Received: " + tag);
        }
        // Value 136, dialog_receive_share.
        case  LAYOUT_DIALOGRECEIVESHARE: {
          if ("layout/dialog_receive_share_0".equals(tag)) {
            return new DialogReceiveShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_share is invalid. Received: " + tag);
        }
        // Value 137, dialog_receive_wallet.
        case  LAYOUT_DIALOGRECEIVEWALLET: {
          if ("layout/dialog_receive_wallet_0".equals(tag)) {
            return new DialogReceiveWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_wallet is invalid. Received: " + tag);
        }
        // Value 138, dialog_recovery_wallet; item_recovery is 239.
        case  LAYOUT_DIALOGRECOVERYWALLET: {
          if ("layout/dialog_recovery_wallet_0".equals(tag)) {
            return new DialogRecoveryWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recovery_wallet is invalid. Received: " + tag);
        }
        // Value 139, dialog_remove_warning.
        case  LAYOUT_DIALOGREMOVEWARNING: {
          if ("layout/dialog_remove_warning_0".equals(tag)) {
            return new DialogRemoveWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_warning is invalid. Received: " + tag);
        }
        // Value 140, dialog_rename_wallet.
        case  LAYOUT_DIALOGRENAMEWALLET: {
          if ("layout/dialog_rename_wallet_0".equals(tag)) {
            return new DialogRenameWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_wallet is invalid. Received: " + tag);
        }
        // Value 141, dialog_select_exist_bucket; item_exist_bucket is 218.
        case  LAYOUT_DIALOGSELECTEXISTBUCKET: {
          if ("layout/dialog_select_exist_bucket_0".equals(tag)) {
            return new DialogSelectExistBucketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_exist_bucket is invalid. Received: " + tag);
        }
        // Value 142, dialog_select_mnemonic_path.
        case  LAYOUT_DIALOGSELECTMNEMONICPATH: {
          if ("layout/dialog_select_mnemonic_path_0".equals(tag)) {
            return new DialogSelectMnemonicPathBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_mnemonic_path is invalid. Received: " + tag);
        }
        // Value 143, dialog_select_network.
        case  LAYOUT_DIALOGSELECTNETWORK: {
          if ("layout/dialog_select_network_0".equals(tag)) {
            return new DialogSelectNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_network is invalid. Received: " + tag);
        }
        // Value 144, dialog_setup_email.
        case  LAYOUT_DIALOGSETUPEMAIL: {
          if ("layout/dialog_setup_email_0".equals(tag)) {
            return new DialogSetupEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_email is invalid. Received: " + tag);
        }
        // Value 145, dialog_sign_message.
        case  LAYOUT_DIALOGSIGNMESSAGE: {
          if ("layout/dialog_sign_message_0".equals(tag)) {
            return new DialogSignMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_message is invalid. Received: " + tag);
        }
        // Value 146, dialog_smart_router; item_smart_router is 242.
        case  LAYOUT_DIALOGSMARTROUTER: {
          if ("layout/dialog_smart_router_0".equals(tag)) {
            return new DialogSmartRouterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smart_router is invalid. Received: " + tag);
        }
        // Value 147, dialog_speed_up.
        case  LAYOUT_DIALOGSPEEDUP: {
          if ("layout/dialog_speed_up_0".equals(tag)) {
            return new DialogSpeedUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_up is invalid. Received: " + tag);
        }
        // Value 148, dialog_stake_action; item_stake_action is 243.
        case  LAYOUT_DIALOGSTAKEACTION: {
          if ("layout/dialog_stake_action_0".equals(tag)) {
            return new DialogStakeActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stake_action is invalid. Received: " + tag);
        }
        // Value 149, dialog_stop_recovery.
        case  LAYOUT_DIALOGSTOPRECOVERY: {
          if ("layout/dialog_stop_recovery_0".equals(tag)) {
            return new DialogStopRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stop_recovery is invalid. Received: " + tag);
        }
        // Value 150, dialog_swap_slip.
        case  LAYOUT_DIALOGSWAPSLIP: {
          if ("layout/dialog_swap_slip_0".equals(tag)) {
            return new DialogSwapSlipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_swap_slip is invalid. Received: " + tag);
        }
        // Value 151, dialog_swap_token; item_swap_token is 247.
        case  LAYOUT_DIALOGSWAPTOKEN: {
          if ("layout/dialog_swap_token_0".equals(tag)) {
            return new DialogSwapTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_swap_token is invalid. Received: " + tag);
        }
        // Value 152, dialog_switch_network.
        case  LAYOUT_DIALOGSWITCHNETWORK: {
          if ("layout/dialog_switch_network_0".equals(tag)) {
            return new DialogSwitchNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_network is invalid. Received: " + tag);
        }
        // Value 153, dialog_switch_wallet.
        case  LAYOUT_DIALOGSWITCHWALLET: {
          if ("layout/dialog_switch_wallet_0".equals(tag)) {
            return new DialogSwitchWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_wallet is invalid. Received: " + tag);
        }
        // Value 154, dialog_tips.
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        // Value 155, dialog_transfer. The empty_hash and share variants follow at 156 and 157.
        case  LAYOUT_DIALOGTRANSFER: {
          if ("layout/dialog_transfer_0".equals(tag)) {
            return new DialogTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
        }
        // Value 156, dialog_transfer_empty_hash.
        case  LAYOUT_DIALOGTRANSFEREMPTYHASH: {
          if ("layout/dialog_transfer_empty_hash_0".equals(tag)) {
            return new DialogTransferEmptyHashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_empty_hash is invalid. Received: " + tag);
        }
        // Value 157, dialog_transfer_share.
        case  LAYOUT_DIALOGTRANSFERSHARE: {
          if ("layout/dialog_transfer_share_0".equals(tag)) {
            return new DialogTransferShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_share is invalid. Received: " + tag);
        }
        // Value 158, dialog_unstake.
        case  LAYOUT_DIALOGUNSTAKE: {
          if ("layout/dialog_unstake_0".equals(tag)) {
            return new DialogUnstakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unstake is invalid. Received: " + tag);
        }
        // Value 159, dialog_updater.
        case  LAYOUT_DIALOGUPDATER: {
          if ("layout/dialog_updater_0".equals(tag)) {
            return new DialogUpdaterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updater is invalid. Received: " + tag);
        }
        // Value 160, dialog_wallet_expired.
        case  LAYOUT_DIALOGWALLETEXPIRED: {
          if ("layout/dialog_wallet_expired_0".equals(tag)) {
            return new DialogWalletExpiredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_expired is invalid. Received: " + tag);
        }
        // Value 161, dialog_withdraw_stake; last of the dialog cases in the consecutive run.
        case  LAYOUT_DIALOGWITHDRAWSTAKE: {
          if ("layout/dialog_withdraw_stake_0".equals(tag)) {
            return new DialogWithdrawStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_stake is invalid. Received: " + tag);
        }
        // Value 162, fragment_approve, first of the fragment cases.
        case  LAYOUT_FRAGMENTAPPROVE: {
          if ("layout/fragment_approve_0".equals(tag)) {
            return new FragmentApproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approve is invalid. Received: " + tag);
        }
        // Value 163, fragment_bino_ai.
        case  LAYOUT_FRAGMENTBINOAI: {
          if ("layout/fragment_bino_ai_0".equals(tag)) {
            return new FragmentBinoAiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bino_ai is invalid. Received: " + tag);
        }
        // Value 164, fragment_bitcoin_gas; fragment_gas is 170.
        case  LAYOUT_FRAGMENTBITCOINGAS: {
          if ("layout/fragment_bitcoin_gas_0".equals(tag)) {
            return new FragmentBitcoinGasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bitcoin_gas is invalid. Received: " + tag);
        }
        // Value 165, fragment_dapp. The category and hot variants are 166 and 167.
        case  LAYOUT_FRAGMENTDAPP: {
          if ("layout/fragment_dapp_0".equals(tag)) {
            return new FragmentDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dapp is invalid. Received: " + tag);
        }
        // Value 166, fragment_dapp_category.
        case  LAYOUT_FRAGMENTDAPPCATEGORY: {
          if ("layout/fragment_dapp_category_0".equals(tag)) {
            return new FragmentDappCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dapp_category is invalid. Received: " + tag);
        }
        // Value 167, fragment_dapp_hot.
        case  LAYOUT_FRAGMENTDAPPHOT: {
          if ("layout/fragment_dapp_hot_0".equals(tag)) {
            return new FragmentDappHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dapp_hot is invalid. Received: " + tag);
        }
        // Value 168, fragment_depin.
        case  LAYOUT_FRAGMENTDEPIN: {
          if ("layout/fragment_depin_0".equals(tag)) {
            return new FragmentDepinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depin is invalid. Received: " + tag);
        }
        // Value 169, fragment_discover.
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // Value 170, fragment_gas.
        case  LAYOUT_FRAGMENTGAS: {
          if ("layout/fragment_gas_0".equals(tag)) {
            return new FragmentGasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gas is invalid. Received: " + tag);
        }
        // Value 171. Trace: fragment_home gives 171, and its tag yields FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Value 172, fragment_initial_guide.
        case  LAYOUT_FRAGMENTINITIALGUIDE: {
          if ("layout/fragment_initial_guide_0".equals(tag)) {
            return new FragmentInitialGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initial_guide is invalid. Received: " + tag);
        }
        // Value 173, fragment_market; fragment_market_home is 174.
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        // Value 174, fragment_market_home.
        case  LAYOUT_FRAGMENTMARKETHOME: {
          if ("layout/fragment_market_home_0".equals(tag)) {
            return new FragmentMarketHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_home is invalid. Received: " + tag);
        }
        // Value 175, fragment_meme.
        case  LAYOUT_FRAGMENTMEME: {
          if ("layout/fragment_meme_0".equals(tag)) {
            return new FragmentMemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meme is invalid. Received: " + tag);
        }
        // Value 176, fragment_multi_xapp.
        case  LAYOUT_FRAGMENTMULTIXAPP: {
          if ("layout/fragment_multi_xapp_0".equals(tag)) {
            return new FragmentMultiXappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_xapp is invalid. Received: " + tag);
        }
        // Value 177, fragment_my_reward.
        case  LAYOUT_FRAGMENTMYREWARD: {
          if ("layout/fragment_my_reward_0".equals(tag)) {
            return new FragmentMyRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reward is invalid. Received: " + tag);
        }
        // Value 178, fragment_my_stake.
        case  LAYOUT_FRAGMENTMYSTAKE: {
          if ("layout/fragment_my_stake_0".equals(tag)) {
            return new FragmentMyStakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_stake is invalid. Received: " + tag);
        }
        // Value 179, fragment_news.
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // Value 180, fragment_nft_list.
        case  LAYOUT_FRAGMENTNFTLIST: {
          if ("layout/fragment_nft_list_0".equals(tag)) {
            return new FragmentNftListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nft_list is invalid. Received: " + tag);
        }
        // Value 181, fragment_perp_token; item_perp_token is 233.
        case  LAYOUT_FRAGMENTPERPTOKEN: {
          if ("layout/fragment_perp_token_0".equals(tag)) {
            return new FragmentPerpTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perp_token is invalid. Received: " + tag);
        }
        // Value 182, fragment_predict.
        case  LAYOUT_FRAGMENTPREDICT: {
          if ("layout/fragment_predict_0".equals(tag)) {
            return new FragmentPredictBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_predict is invalid. Received: " + tag);
        }
        // Value 183, fragment_react_native.
        case  LAYOUT_FRAGMENTREACTNATIVE: {
          if ("layout/fragment_react_native_0".equals(tag)) {
            return new FragmentReactNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_react_native is invalid. Received: " + tag);
        }
        // Value 184, fragment_react_navbar.
        case  LAYOUT_FRAGMENTREACTNAVBAR: {
          if ("layout/fragment_react_navbar_0".equals(tag)) {
            return new FragmentReactNavbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_react_navbar is invalid. Received: " + tag);
        }
        // Value 185, fragment_record; item_record is 238.
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Value 186, fragment_swap.
        case  LAYOUT_FRAGMENTSWAP: {
          if ("layout/fragment_swap_0".equals(tag)) {
            return new FragmentSwapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
        }
        // Value 187, fragment_swap_home.
        case  LAYOUT_FRAGMENTSWAPHOME: {
          if ("layout/fragment_swap_home_0".equals(tag)) {
            return new FragmentSwapHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swap_home is invalid. Received: " + tag);
        }
        // Value 188, fragment_token.
        case  LAYOUT_FRAGMENTTOKEN: {
          if ("layout/fragment_token_0".equals(tag)) {
            return new FragmentTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token is invalid. Received: " + tag);
        }
        // Value 189, fragment_wallet_card.
        case  LAYOUT_FRAGMENTWALLETCARD: {
          if ("layout/fragment_wallet_card_0".equals(tag)) {
            return new FragmentWalletCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_card is invalid. Received: " + tag);
        }
        // Value 190, fragment_wallet_visitor.
        case  LAYOUT_FRAGMENTWALLETVISITOR: {
          if ("layout/fragment_wallet_visitor_0".equals(tag)) {
            return new FragmentWalletVisitorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_visitor is invalid. Received: " + tag);
        }
        // Value 191, fragment_xapp.
        case  LAYOUT_FRAGMENTXAPP: {
          if ("layout/fragment_xapp_0".equals(tag)) {
            return new FragmentXappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xapp is invalid. Received: " + tag);
        }
        // Value 192, guide_view_step.
        case  LAYOUT_GUIDEVIEWSTEP: {
          if ("layout/guide_view_step_0".equals(tag)) {
            return new GuideViewStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_view_step is invalid. Received: " + tag);
        }
        // Value 193, item_activate_aa_process, first of the item cases.
        case  LAYOUT_ITEMACTIVATEAAPROCESS: {
          if ("layout/item_activate_aa_process_0".equals(tag)) {
            return new ItemActivateAaProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activate_aa_process is invalid. Received: " + tag);
        }
        // Value 194, item_add_image.
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ItemAddImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        // Value 195, item_approve_contract.
        case  LAYOUT_ITEMAPPROVECONTRACT: {
          if ("layout/item_approve_contract_0".equals(tag)) {
            return new ItemApproveContractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_approve_contract is invalid. Received: " + tag);
        }
        // Value 196, item_approve_token.
        case  LAYOUT_ITEMAPPROVETOKEN: {
          if ("layout/item_approve_token_0".equals(tag)) {
            return new ItemApproveTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_approve_token is invalid. Received: " + tag);
        }
        // Value 197, item_authorized_network.
        case  LAYOUT_ITEMAUTHORIZEDNETWORK: {
          if ("layout/item_authorized_network_0".equals(tag)) {
            return new ItemAuthorizedNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_authorized_network is invalid. Received: " + tag);
        }
        // Value 198, item_bino_question.
        case  LAYOUT_ITEMBINOQUESTION: {
          if ("layout/item_bino_question_0".equals(tag)) {
            return new ItemBinoQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bino_question is invalid. Received: " + tag);
        }
        // Value 199, item_bitcoin_address.
        case  LAYOUT_ITEMBITCOINADDRESS: {
          if ("layout/item_bitcoin_address_0".equals(tag)) {
            return new ItemBitcoinAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bitcoin_address is invalid. Received: " + tag);
        }
        // Value 200, item_bitcoin_book_address.
        case  LAYOUT_ITEMBITCOINBOOKADDRESS: {
          if ("layout/item_bitcoin_book_address_0".equals(tag)) {
            return new ItemBitcoinBookAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bitcoin_book_address is invalid. Received: " + tag);
        }
        // Value 201, item_bitcoin_gas_option_selector; item_gas_option_selector is 219.
        case  LAYOUT_ITEMBITCOINGASOPTIONSELECTOR: {
          if ("layout/item_bitcoin_gas_option_selector_0".equals(tag)) {
            return new ItemBitcoinGasOptionSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bitcoin_gas_option_selector is invalid. Received: " + tag);
        }
        // Value 202, item_book_list.
        case  LAYOUT_ITEMBOOKLIST: {
          if ("layout/item_book_list_0".equals(tag)) {
            return new ItemBookListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
        }
        // Value 203, item_bucket.
        case  LAYOUT_ITEMBUCKET: {
          if ("layout/item_bucket_0".equals(tag)) {
            return new ItemBucketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bucket is invalid. Received: " + tag);
        }
        // Value 204, item_buy_dapp.
        case  LAYOUT_ITEMBUYDAPP: {
          if ("layout/item_buy_dapp_0".equals(tag)) {
            return new ItemBuyDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_dapp is invalid. Received: " + tag);
        }
        // Value 205, item_compound_bucket.
        case  LAYOUT_ITEMCOMPOUNDBUCKET: {
          if ("layout/item_compound_bucket_0".equals(tag)) {
            return new ItemCompoundBucketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_compound_bucket is invalid. Received: " + tag);
        }
        // Value 206, item_dapp_banner.
        case  LAYOUT_ITEMDAPPBANNER: {
          if ("layout/item_dapp_banner_0".equals(tag)) {
            return new ItemDappBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_banner is invalid. Received: " + tag);
        }
        // Value 207, item_dapp_category.
        case  LAYOUT_ITEMDAPPCATEGORY: {
          if ("layout/item_dapp_category_0".equals(tag)) {
            return new ItemDappCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_category is invalid. Received: " + tag);
        }
        // Value 208, item_dapp_chain. The _tag variant is 209.
        case  LAYOUT_ITEMDAPPCHAIN: {
          if ("layout/item_dapp_chain_0".equals(tag)) {
            return new ItemDappChainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_chain is invalid. Received: " + tag);
        }
        // Value 209, item_dapp_chain_tag.
        case  LAYOUT_ITEMDAPPCHAINTAG: {
          if ("layout/item_dapp_chain_tag_0".equals(tag)) {
            return new ItemDappChainTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_chain_tag is invalid. Received: " + tag);
        }
        // Value 210, item_dapp_hot.
        case  LAYOUT_ITEMDAPPHOT: {
          if ("layout/item_dapp_hot_0".equals(tag)) {
            return new ItemDappHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_hot is invalid. Received: " + tag);
        }
        // Value 211, item_dapp_record.
        case  LAYOUT_ITEMDAPPRECORD: {
          if ("layout/item_dapp_record_0".equals(tag)) {
            return new ItemDappRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_record is invalid. Received: " + tag);
        }
        // Value 212, item_dapp_tabs.
        case  LAYOUT_ITEMDAPPTABS: {
          if ("layout/item_dapp_tabs_0".equals(tag)) {
            return new ItemDappTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_tabs is invalid. Received: " + tag);
        }
        // Value 213, item_dapp_theme.
        case  LAYOUT_ITEMDAPPTHEME: {
          if ("layout/item_dapp_theme_0".equals(tag)) {
            return new ItemDappThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dapp_theme is invalid. Received: " + tag);
        }
        // Value 214, item_delegate.
        case  LAYOUT_ITEMDELEGATE: {
          if ("layout/item_delegate_0".equals(tag)) {
            return new ItemDelegateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delegate is invalid. Received: " + tag);
        }
        // Value 215, item_earn_list.
        case  LAYOUT_ITEMEARNLIST: {
          if ("layout/item_earn_list_0".equals(tag)) {
            return new ItemEarnListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_earn_list is invalid. Received: " + tag);
        }
        // Value 216, item_edit_gas_1559.
        case  LAYOUT_ITEMEDITGAS1559: {
          if ("layout/item_edit_gas_1559_0".equals(tag)) {
            return new ItemEditGas1559BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_gas_1559 is invalid. Received: " + tag);
        }
        // Value 217, item_entry_transfer.
        case  LAYOUT_ITEMENTRYTRANSFER: {
          if ("layout/item_entry_transfer_0".equals(tag)) {
            return new ItemEntryTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_transfer is invalid. Received: " + tag);
        }
        // Value 218, item_exist_bucket.
        case  LAYOUT_ITEMEXISTBUCKET: {
          if ("layout/item_exist_bucket_0".equals(tag)) {
            return new ItemExistBucketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exist_bucket is invalid. Received: " + tag);
        }
        // Value 219, item_gas_option_selector.
        case  LAYOUT_ITEMGASOPTIONSELECTOR: {
          if ("layout/item_gas_option_selector_0".equals(tag)) {
            return new ItemGasOptionSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gas_option_selector is invalid. Received: " + tag);
        }
        // Value 220, item_home_tab.
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        // Value 221, item_home_token.
        case  LAYOUT_ITEMHOMETOKEN: {
          if ("layout/item_home_token_0".equals(tag)) {
            return new ItemHomeTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_token is invalid. Received: " + tag);
        }
        // Value 222, item_image_tag; view_image_tag is 279.
        case  LAYOUT_ITEMIMAGETAG: {
          if ("layout/item_image_tag_0".equals(tag)) {
            return new ItemImageTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_tag is invalid. Received: " + tag);
        }
        // Value 223, item_language_switch.
        case  LAYOUT_ITEMLANGUAGESWITCH: {
          if ("layout/item_language_switch_0".equals(tag)) {
            return new ItemLanguageSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language_switch is invalid. Received: " + tag);
        }
        // Value 224, item_market_chain.
        case  LAYOUT_ITEMMARKETCHAIN: {
          if ("layout/item_market_chain_0".equals(tag)) {
            return new ItemMarketChainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_chain is invalid. Received: " + tag);
        }
        // Value 225, item_market_token.
        case  LAYOUT_ITEMMARKETTOKEN: {
          if ("layout/item_market_token_0".equals(tag)) {
            return new ItemMarketTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_token is invalid. Received: " + tag);
        }
        // Value 226, item_multi_web.
        case  LAYOUT_ITEMMULTIWEB: {
          if ("layout/item_multi_web_0".equals(tag)) {
            return new ItemMultiWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_web is invalid. Received: " + tag);
        }
        // Value 227, item_network_chain.
        case  LAYOUT_ITEMNETWORKCHAIN: {
          if ("layout/item_network_chain_0".equals(tag)) {
            return new ItemNetworkChainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_network_chain is invalid. Received: " + tag);
        }
        // Value 228, item_network_logo.
        case  LAYOUT_ITEMNETWORKLOGO: {
          if ("layout/item_network_logo_0".equals(tag)) {
            return new ItemNetworkLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_network_logo is invalid. Received: " + tag);
        }
        // Value 229, item_network_manage.
        case  LAYOUT_ITEMNETWORKMANAGE: {
          if ("layout/item_network_manage_0".equals(tag)) {
            return new ItemNetworkManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_network_manage is invalid. Received: " + tag);
        }
        // Value 230, item_network_switch.
        case  LAYOUT_ITEMNETWORKSWITCH: {
          if ("layout/item_network_switch_0".equals(tag)) {
            return new ItemNetworkSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_network_switch is invalid. Received: " + tag);
        }
        // Value 231, item_news_media.
        case  LAYOUT_ITEMNEWSMEDIA: {
          if ("layout/item_news_media_0".equals(tag)) {
            return new ItemNewsMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_media is invalid. Received: " + tag);
        }
        // Value 232, item_notice.
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        // Value 233, item_perp_token.
        case  LAYOUT_ITEMPERPTOKEN: {
          if ("layout/item_perp_token_0".equals(tag)) {
            return new ItemPerpTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_perp_token is invalid. Received: " + tag);
        }
        // Value 234, item_predict. The market variant is 235.
        case  LAYOUT_ITEMPREDICT: {
          if ("layout/item_predict_0".equals(tag)) {
            return new ItemPredictBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_predict is invalid. Received: " + tag);
        }
        // Value 235, item_predict_market.
        case  LAYOUT_ITEMPREDICTMARKET: {
          if ("layout/item_predict_market_0".equals(tag)) {
            return new ItemPredictMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_predict_market is invalid. Received: " + tag);
        }
        // Value 236, item_private_key_wallet.
        case  LAYOUT_ITEMPRIVATEKEYWALLET: {
          if ("layout/item_private_key_wallet_0".equals(tag)) {
            return new ItemPrivateKeyWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_private_key_wallet is invalid. Received: " + tag);
        }
        // Value 237, item_rank_market_token.
        case  LAYOUT_ITEMRANKMARKETTOKEN: {
          if ("layout/item_rank_market_token_0".equals(tag)) {
            return new ItemRankMarketTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_market_token is invalid. Received: " + tag);
        }
        // Value 238, item_record; item_transaction_record is 255.
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        // Value 239, item_recovery.
        case  LAYOUT_ITEMRECOVERY: {
          if ("layout/item_recovery_0".equals(tag)) {
            return new ItemRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recovery is invalid. Received: " + tag);
        }
        // Value 240, item_rpc_network_node.
        case  LAYOUT_ITEMRPCNETWORKNODE: {
          if ("layout/item_rpc_network_node_0".equals(tag)) {
            return new ItemRpcNetworkNodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rpc_network_node is invalid. Received: " + tag);
        }
        // Value 241, item_search_predict.
        case  LAYOUT_ITEMSEARCHPREDICT: {
          if ("layout/item_search_predict_0".equals(tag)) {
            return new ItemSearchPredictBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_predict is invalid. Received: " + tag);
        }
        // Value 242, item_smart_router.
        case  LAYOUT_ITEMSMARTROUTER: {
          if ("layout/item_smart_router_0".equals(tag)) {
            return new ItemSmartRouterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_router is invalid. Received: " + tag);
        }
        // Value 243, item_stake_action.
        case  LAYOUT_ITEMSTAKEACTION: {
          if ("layout/item_stake_action_0".equals(tag)) {
            return new ItemStakeActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stake_action is invalid. Received: " + tag);
        }
        // Value 244, item_stock_time.
        case  LAYOUT_ITEMSTOCKTIME: {
          if ("layout/item_stock_time_0".equals(tag)) {
            return new ItemStockTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_time is invalid. Received: " + tag);
        }
        // Value 245, item_suggest_token.
        case  LAYOUT_ITEMSUGGESTTOKEN: {
          if ("layout/item_suggest_token_0".equals(tag)) {
            return new ItemSuggestTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_token is invalid. Received: " + tag);
        }
        // Value 246, item_swap_chain.
        case  LAYOUT_ITEMSWAPCHAIN: {
          if ("layout/item_swap_chain_0".equals(tag)) {
            return new ItemSwapChainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_swap_chain is invalid. Received: " + tag);
        }
        // Value 247, item_swap_token.
        case  LAYOUT_ITEMSWAPTOKEN: {
          if ("layout/item_swap_token_0".equals(tag)) {
            return new ItemSwapTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_swap_token is invalid. Received: " + tag);
        }
        // Value 248, item_switch_bitcoin_address.
        case  LAYOUT_ITEMSWITCHBITCOINADDRESS: {
          if ("layout/item_switch_bitcoin_address_0".equals(tag)) {
            return new ItemSwitchBitcoinAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_bitcoin_address is invalid. Received: " + tag);
        }
        // Value 249, item_switch_wallet.
        case  LAYOUT_ITEMSWITCHWALLET: {
          if ("layout/item_switch_wallet_0".equals(tag)) {
            return new ItemSwitchWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_wallet is invalid. Received: " + tag);
        }
        // Value 250, item_token_list.
        case  LAYOUT_ITEMTOKENLIST: {
          if ("layout/item_token_list_0".equals(tag)) {
            return new ItemTokenListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_token_list is invalid. Received: " + tag);
        }
        // Value 251, item_token_market.
        case  LAYOUT_ITEMTOKENMARKET: {
          if ("layout/item_token_market_0".equals(tag)) {
            return new ItemTokenMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_token_market is invalid. Received: " + tag);
        }
        // Value 252. "layout/item_token_router_grid_0" fails this equals and belongs to case 253.
        case  LAYOUT_ITEMTOKENROUTER: {
          if ("layout/item_token_router_0".equals(tag)) {
            return new ItemTokenRouterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_token_router is invalid. Received: " + tag);
        }
        // Value 253, item_token_router_grid.
        case  LAYOUT_ITEMTOKENROUTERGRID: {
          if ("layout/item_token_router_grid_0".equals(tag)) {
            return new ItemTokenRouterGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_token_router_grid is invalid. Received: " + tag);
        }
        // Value 254, item_token_tools.
        case  LAYOUT_ITEMTOKENTOOLS: {
          if ("layout/item_token_tools_0".equals(tag)) {
            return new ItemTokenToolsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_token_tools is invalid. Received: " + tag);
        }
        // Value 255, item_transaction_record.
        case  LAYOUT_ITEMTRANSACTIONRECORD: {
          if ("layout/item_transaction_record_0".equals(tag)) {
            return new ItemTransactionRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_record is invalid. Received: " + tag);
        }
        // Value 256, item_transfer_type.
        case  LAYOUT_ITEMTRANSFERTYPE: {
          if ("layout/item_transfer_type_0".equals(tag)) {
            return new ItemTransferTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_type is invalid. Received: " + tag);
        }
        // Value 257, item_visitor_token.
        case  LAYOUT_ITEMVISITORTOKEN: {
          if ("layout/item_visitor_token_0".equals(tag)) {
            return new ItemVisitorTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_token is invalid. Received: " + tag);
        }
        // Value 258, item_wallet_list.
        case  LAYOUT_ITEMWALLETLIST: {
          if ("layout/item_wallet_list_0".equals(tag)) {
            return new ItemWalletListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_list is invalid. Received: " + tag);
        }
        // Value 259, item_wallet_receive.
        case  LAYOUT_ITEMWALLETRECEIVE: {
          if ("layout/item_wallet_receive_0".equals(tag)) {
            return new ItemWalletReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_receive is invalid. Received: " + tag);
        }
        // Value 260, item_wc_connect_dapp; last of the item cases.
        case  LAYOUT_ITEMWCCONNECTDAPP: {
          if ("layout/item_wc_connect_dapp_0".equals(tag)) {
            return new ItemWcConnectDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wc_connect_dapp is invalid. Received: " + tag);
        }
        // Value 261, layout_token_list.
        case  LAYOUT_LAYOUTTOKENLIST: {
          if ("layout/layout_token_list_0".equals(tag)) {
            return new LayoutTokenListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_token_list is invalid. Received: " + tag);
        }
        // Value 262, notice_popup_dialog.
        case  LAYOUT_NOTICEPOPUPDIALOG: {
          if ("layout/notice_popup_dialog_0".equals(tag)) {
            return new NoticePopupDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notice_popup_dialog is invalid. Received: " + tag);
        }
        // Value 263, popup_email_supported.
        case  LAYOUT_POPUPEMAILSUPPORTED: {
          if ("layout/popup_email_supported_0".equals(tag)) {
            return new PopupEmailSupportedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_email_supported is invalid. Received: " + tag);
        }
        // Value 264, react_native_toolbar.
        case  LAYOUT_REACTNATIVETOOLBAR: {
          if ("layout/react_native_toolbar_0".equals(tag)) {
            return new ReactNativeToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for react_native_toolbar is invalid. Received: " + tag);
        }
        // Value 265, shimmer_home_token_list, first of the shimmer cases.
        case  LAYOUT_SHIMMERHOMETOKENLIST: {
          if ("layout/shimmer_home_token_list_0".equals(tag)) {
            return new ShimmerHomeTokenListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home_token_list is invalid. Received: " + tag);
        }
        // Value 266, shimmer_item_home_token.
        case  LAYOUT_SHIMMERITEMHOMETOKEN: {
          if ("layout/shimmer_item_home_token_0".equals(tag)) {
            return new ShimmerItemHomeTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_home_token is invalid. Received: " + tag);
        }
        // Value 267, shimmer_item_market_rank_token.
        case  LAYOUT_SHIMMERITEMMARKETRANKTOKEN: {
          if ("layout/shimmer_item_market_rank_token_0".equals(tag)) {
            return new ShimmerItemMarketRankTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_market_rank_token is invalid. Received: " + tag);
        }
        // Value 268, shimmer_item_market_token.
        case  LAYOUT_SHIMMERITEMMARKETTOKEN: {
          if ("layout/shimmer_item_market_token_0".equals(tag)) {
            return new ShimmerItemMarketTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_market_token is invalid. Received: " + tag);
        }
        // Value 269, shimmer_item_token.
        case  LAYOUT_SHIMMERITEMTOKEN: {
          if ("layout/shimmer_item_token_0".equals(tag)) {
            return new ShimmerItemTokenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_item_token is invalid. Received: " + tag);
        }
        // Value 270, shimmer_market_token_list.
        case  LAYOUT_SHIMMERMARKETTOKENLIST: {
          if ("layout/shimmer_market_token_list_0".equals(tag)) {
            return new ShimmerMarketTokenListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_market_token_list is invalid. Received: " + tag);
        }
        // Value 271, shimmer_market_token_rank.
        case  LAYOUT_SHIMMERMARKETTOKENRANK: {
          if ("layout/shimmer_market_token_rank_0".equals(tag)) {
            return new ShimmerMarketTokenRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_market_token_rank is invalid. Received: " + tag);
        }
        // Value 272, shimmer_predict_item.
        case  LAYOUT_SHIMMERPREDICTITEM: {
          if ("layout/shimmer_predict_item_0".equals(tag)) {
            return new ShimmerPredictItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_predict_item is invalid. Received: " + tag);
        }
        // Value 273, shimmer_predict_list.
        case  LAYOUT_SHIMMERPREDICTLIST: {
          if ("layout/shimmer_predict_list_0".equals(tag)) {
            return new ShimmerPredictListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_predict_list is invalid. Received: " + tag);
        }
        // Value 274, shimmer_swap_load.
        case  LAYOUT_SHIMMERSWAPLOAD: {
          if ("layout/shimmer_swap_load_0".equals(tag)) {
            return new ShimmerSwapLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_swap_load is invalid. Received: " + tag);
        }
        // Value 275, shimmer_swap_token_load.
        case  LAYOUT_SHIMMERSWAPTOKENLOAD: {
          if ("layout/shimmer_swap_token_load_0".equals(tag)) {
            return new ShimmerSwapTokenLoadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_swap_token_load is invalid. Received: " + tag);
        }
        // Value 276, shimmer_token_list.
        case  LAYOUT_SHIMMERTOKENLIST: {
          if ("layout/shimmer_token_list_0".equals(tag)) {
            return new ShimmerTokenListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_token_list is invalid. Received: " + tag);
        }
        // Value 277, view_dapp_chain_tag.
        case  LAYOUT_VIEWDAPPCHAINTAG: {
          if ("layout/view_dapp_chain_tag_0".equals(tag)) {
            return new ViewDappChainTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_dapp_chain_tag is invalid. Received: " + tag);
        }
        // Value 278, view_home_bottom_bar.
        case  LAYOUT_VIEWHOMEBOTTOMBAR: {
          if ("layout/view_home_bottom_bar_0".equals(tag)) {
            return new ViewHomeBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_bottom_bar is invalid. Received: " + tag);
        }
        // Value 279, view_image_tag.
        case  LAYOUT_VIEWIMAGETAG: {
          if ("layout/view_image_tag_0".equals(tag)) {
            return new ViewImageTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_image_tag is invalid. Received: " + tag);
        }
        // Value 280, view_pop_advance.
        case  LAYOUT_VIEWPOPADVANCE: {
          if ("layout/view_pop_advance_0".equals(tag)) {
            return new ViewPopAdvanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_advance is invalid. Received: " + tag);
        }
        // Value 281, view_pop_certified.
        case  LAYOUT_VIEWPOPCERTIFIED: {
          if ("layout/view_pop_certified_0".equals(tag)) {
            return new ViewPopCertifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_certified is invalid. Received: " + tag);
        }
        // Value 282, view_pop_nft_approve_tips.
        case  LAYOUT_VIEWPOPNFTAPPROVETIPS: {
          if ("layout/view_pop_nft_approve_tips_0".equals(tag)) {
            return new ViewPopNftApproveTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_nft_approve_tips is invalid. Received: " + tag);
        }
        // Value 283, view_pop_sbt.
        case  LAYOUT_VIEWPOPSBT: {
          if ("layout/view_pop_sbt_0".equals(tag)) {
            return new ViewPopSbtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_sbt is invalid. Received: " + tag);
        }
        // Value 284, view_tab_dapp.
        case  LAYOUT_VIEWTABDAPP: {
          if ("layout/view_tab_dapp_0".equals(tag)) {
            return new ViewTabDappBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_dapp is invalid. Received: " + tag);
        }
        // Value 285, view_tab_home.
        case  LAYOUT_VIEWTABHOME: {
          if ("layout/view_tab_home_0".equals(tag)) {
            return new ViewTabHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_home is invalid. Received: " + tag);
        }
        // Value 286, view_tab_red_dot.
        case  LAYOUT_VIEWTABREDDOT: {
          if ("layout/view_tab_red_dot_0".equals(tag)) {
            return new ViewTabRedDotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_red_dot is invalid. Received: " + tag);
        }
        // Value 287, view_token_sort.
        case  LAYOUT_VIEWTOKENSORT: {
          if ("layout/view_token_sort_0".equals(tag)) {
            return new ViewTokenSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_token_sort is invalid. Received: " + tag);
        }
        // Value 288, view_visitor_add_wallet.
        case  LAYOUT_VIEWVISITORADDWALLET: {
          if ("layout/view_visitor_add_wallet_0".equals(tag)) {
            return new ViewVisitorAddWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_visitor_add_wallet is invalid. Received: " + tag);
        }
        // Value 289, view_visitor_setting_add_wallet.
        case  LAYOUT_VIEWVISITORSETTINGADDWALLET: {
          if ("layout/view_visitor_setting_add_wallet_0".equals(tag)) {
            return new ViewVisitorSettingAddWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_visitor_setting_add_wallet is invalid. Received: " + tag);
        }
        // Value 290, activity_invite_friend.
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        // Value 291, activity_manage_action.
        case  LAYOUT_ACTIVITYMANAGEACTION: {
          if ("layout/activity_manage_action_0".equals(tag)) {
            return new ActivityManageActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_action is invalid. Received: " + tag);
        }
        // Value 292, activity_mnemonic_list.
        case  LAYOUT_ACTIVITYMNEMONICLIST: {
          if ("layout/activity_mnemonic_list_0".equals(tag)) {
            return new ActivityMnemonicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mnemonic_list is invalid. Received: " + tag);
        }
        // Value 294, dialog_gift_point.
        case  LAYOUT_DIALOGGIFTPOINT: {
          if ("layout/dialog_gift_point_0".equals(tag)) {
            return new DialogGiftPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_point is invalid. Received: " + tag);
        }
        // Value 295, dialog_invited_code.
        case  LAYOUT_DIALOGINVITEDCODE: {
          if ("layout/dialog_invited_code_0".equals(tag)) {
            return new DialogInvitedCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invited_code is invalid. Received: " + tag);
        }
        // Value 296, dialog_invited_share, the last case; an unmatched id leaves the switch after
        // it.
        case  LAYOUT_DIALOGINVITEDSHARE: {
          if ("layout/dialog_invited_share_0".equals(tag)) {
            return new DialogInvitedShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invited_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case either returns or throws; null tells
    // the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Null or empty input returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The early return means views[0] below is not read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 marks a layout outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to confirm it exists.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a mapped layout whose first root view has no tag is
      // rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unmapped layouts and for mapped ones whose first view has a tag; no case block
    // follows the tag check, so this overload constructs no binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Trace: "layout/activity_web_0"
   * gives R.layout.activity_web, while an unknown tag such as "layout/activity_web_1" gives 0. The
   * result can then be passed to getDataBinder, which turns it into the internal id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null, so this check only returns the same 0
    // sooner.
    if (tag == null) {
      return 0;
    }
    // Reads the static map directly; lookups need exact strings, including the "layout/" prefix
    // and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so absence is turned into 0 before
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is stored, as "_all";
   * SparseArray.get returns null for any other key, so convertBrIdToString(3) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null, as described above; callers receive it unchanged.
    return tmpVal;
  }

  /**
   * Returns the mappers to consult for layouts outside this class's table. A fresh list with new
   * instances is built on each call; the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from another package in the build, referenced by its fully qualified name, so no
    // import is needed.
    result.add(new com.quavotra.lockscreen.DataBinderMapperImpl());
    // A further module's mapper, also referenced by its fully qualified name.
    result.add(new io.selnorio.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the binding-variable id to name table used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray keyed by int; the capacity of 1 is a sizing hint and matches the single put
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; it is the only entry in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag to resource id table read by getLayoutId; it is initialised on first
   * use, separately from the outer class's static block.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string. The tags here must equal the literals tested in
     * getDataBinder's cases, or a tag that getLayoutId resolves would be rejected when the binding
     * is built.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(296);

    static {
      // Key "layout/view_home_notification_0" is the same literal tested by case 3006, so a round
      // trip from tag to resource id to internal id ends at the right case.
      sKeys.put("layout/view_home_notification_0", R.layout.view_home_notification);
      // "layout/view_dapp_notification_0" to R.layout.view_dapp_notification, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 3005.
      sKeys.put("layout/view_dapp_notification_0", R.layout.view_dapp_notification);
      sKeys.put("layout/activity_wallet_add_private_key_0", R.layout.activity_wallet_add_private_key);
      sKeys.put("layout/activity_wallet_add_mnemonic_0", R.layout.activity_wallet_add_mnemonic);
      // Keeps the activity_view_privatekey spelling exactly, matching its case literal.
      sKeys.put("layout/activity_view_privatekey_0", R.layout.activity_view_privatekey);
      sKeys.put("layout/activity_switch_network_0", R.layout.activity_switch_network);
      sKeys.put("layout/activity_dapp_theme_0", R.layout.activity_dapp_theme);
      // Trace: getLayoutId("layout/activity_splash_0") returns R.layout.activity_splash, and
      // getDataBinder with that id looks up 3101.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
      // First key of the low-numbered run; R.layout.activity_aa_wallet_chooser leads to internal
      // id 1.
      sKeys.put("layout/activity_aa_wallet_chooser_0", R.layout.activity_aa_wallet_chooser);
      sKeys.put("layout/activity_about_iopay_0", R.layout.activity_about_iopay);
      sKeys.put("layout/activity_action_record_0", R.layout.activity_action_record);
      sKeys.put("layout/activity_activate_aa_process_0", R.layout.activity_activate_aa_process);
      sKeys.put("layout/activity_add_deposit_0", R.layout.activity_add_deposit);
      sKeys.put("layout/activity_add_edit_network_0", R.layout.activity_add_edit_network);
      sKeys.put("layout/activity_add_erc20_0", R.layout.activity_add_erc20);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_appearance_0", R.layout.activity_appearance);
      sKeys.put("layout/activity_approve_token_0", R.layout.activity_approve_token);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_base_toolbar_0", R.layout.activity_base_toolbar);
      sKeys.put("layout/activity_buy_dapp_0", R.layout.activity_buy_dapp);
      sKeys.put("layout/activity_change_delegate_0", R.layout.activity_change_delegate);
      sKeys.put("layout/activity_compound_bucket_0", R.layout.activity_compound_bucket);
      sKeys.put("layout/activity_create_stake_0", R.layout.activity_create_stake);
      sKeys.put("layout/activity_dapp_auth_0", R.layout.activity_dapp_auth);
      sKeys.put("layout/activity_deeplink_0", R.layout.activity_deeplink);
      sKeys.put("layout/activity_delegate_0", R.layout.activity_delegate);
      sKeys.put("layout/activity_delegate_detail_0", R.layout.activity_delegate_detail);
      sKeys.put("layout/activity_earn_list_0", R.layout.activity_earn_list);
      sKeys.put("layout/activity_edit_address_book_0", R.layout.activity_edit_address_book);
      sKeys.put("layout/activity_edit_stake_0", R.layout.activity_edit_stake);
      sKeys.put("layout/activity_erc20_list_0", R.layout.activity_erc20_list);
      sKeys.put("layout/activity_export_mnemonic_0", R.layout.activity_export_mnemonic);
      sKeys.put("layout/activity_external_0", R.layout.activity_external);
      sKeys.put("layout/activity_first_switch_network_0", R.layout.activity_first_switch_network);
      // "layout/activity_general_0" resolves to R.layout.activity_general, internal id 28.
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_geo_create_0", R.layout.activity_geo_create);
      sKeys.put("layout/activity_geo_home_0", R.layout.activity_geo_home);
      sKeys.put("layout/activity_geo_register_0", R.layout.activity_geo_register);
      sKeys.put("layout/activity_initial_guide_0", R.layout.activity_initial_guide);
      sKeys.put("layout/activity_io_scan_qr_code_0", R.layout.activity_io_scan_qr_code);
      sKeys.put("layout/activity_language_switch_0", R.layout.activity_language_switch);
      // "layout/activity_load_0" to R.layout.activity_load, internal 35.
      sKeys.put("layout/activity_load_0", R.layout.activity_load);
      sKeys.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
      sKeys.put("layout/activity_manage_mnemonic_0", R.layout.activity_manage_mnemonic);
      sKeys.put("layout/activity_manage_network_0", R.layout.activity_manage_network);
      sKeys.put("layout/activity_manage_private_key_0", R.layout.activity_manage_private_key);
      sKeys.put("layout/activity_manage_wallet_0", R.layout.activity_manage_wallet);
      sKeys.put("layout/activity_meta_history_0", R.layout.activity_meta_history);
      sKeys.put("layout/activity_meta_setting_0", R.layout.activity_meta_setting);
      // "layout/activity_mnemonic_0" and the next key are different strings, so HashMap keeps them
      // as separate entries despite the shared prefix.
      sKeys.put("layout/activity_mnemonic_0", R.layout.activity_mnemonic);
      // "layout/activity_mnemonic_verify_0" resolves to R.layout.activity_mnemonic_verify,
      // internal 44.
      sKeys.put("layout/activity_mnemonic_verify_0", R.layout.activity_mnemonic_verify);
      sKeys.put("layout/activity_my_dapp_0", R.layout.activity_my_dapp);
      sKeys.put("layout/activity_name_wallet_0", R.layout.activity_name_wallet);
      sKeys.put("layout/activity_network_error_0", R.layout.activity_network_error);
      sKeys.put("layout/activity_network_node_setting_0", R.layout.activity_network_node_setting);
      sKeys.put("layout/activity_network_select_0", R.layout.activity_network_select);
      sKeys.put("layout/activity_network_switch_0", R.layout.activity_network_switch);
      sKeys.put("layout/activity_nft_list_0", R.layout.activity_nft_list);
      sKeys.put("layout/activity_nft_search_0", R.layout.activity_nft_search);
      sKeys.put("layout/activity_nft_token_detail_0", R.layout.activity_nft_token_detail);
      sKeys.put("layout/activity_nft_transfer_0", R.layout.activity_nft_transfer);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_private_key_verify_0", R.layout.activity_private_key_verify);
      sKeys.put("layout/activity_rank_market_0", R.layout.activity_rank_market);
      sKeys.put("layout/activity_react_native_0", R.layout.activity_react_native);
      sKeys.put("layout/activity_recover_aa_wallet_0", R.layout.activity_recover_aa_wallet);
      sKeys.put("layout/activity_search_market_0", R.layout.activity_search_market);
      sKeys.put("layout/activity_search_predict_0", R.layout.activity_search_predict);
      sKeys.put("layout/activity_search_xapps_0", R.layout.activity_search_xapps);
      sKeys.put("layout/activity_securit_privacy_0", R.layout.activity_securit_privacy);
      sKeys.put("layout/activity_select_mnemonic_path_0", R.layout.activity_select_mnemonic_path);
      sKeys.put("layout/activity_select_mnemonic_wallet_0", R.layout.activity_select_mnemonic_wallet);
      sKeys.put("layout/activity_send_recover_email_0", R.layout.activity_send_recover_email);
      sKeys.put("layout/activity_setup_recover_email_0", R.layout.activity_setup_recover_email);
      // The _v2 key differs from the previous one, so both entries survive; a repeated key would
      // replace the earlier value.
      sKeys.put("layout/activity_setup_recover_email_v2_0", R.layout.activity_setup_recover_email_v2);
      // Trace for the stake layout: tag "layout/activity_stake_0", then R.layout.activity_stake,
      // then 70, then ActivityStakeBindingImpl.
      sKeys.put("layout/activity_stake_0", R.layout.activity_stake);
      sKeys.put("layout/activity_stake_detail_0", R.layout.activity_stake_detail);
      sKeys.put("layout/activity_stake_learn_more_0", R.layout.activity_stake_learn_more);
      sKeys.put("layout/activity_stake_type_0", R.layout.activity_stake_type);
      sKeys.put("layout/activity_success_new_0", R.layout.activity_success_new);
      sKeys.put("layout/activity_swap_0", R.layout.activity_swap);
      sKeys.put("layout/activity_swap_menu_0", R.layout.activity_swap_menu);
      sKeys.put("layout/activity_switch_wallet_0", R.layout.activity_switch_wallet);
      sKeys.put("layout/activity_token_detail_0", R.layout.activity_token_detail);
      // "layout/activity_transfer_0" resolves to R.layout.activity_transfer (79), not to the stake
      // or type variants.
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_stake_0", R.layout.activity_transfer_stake);
      sKeys.put("layout/activity_transfer_type_0", R.layout.activity_transfer_type);
      sKeys.put("layout/activity_type_market_0", R.layout.activity_type_market);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_feed_back_0", R.layout.activity_user_feed_back);
      sKeys.put("layout/activity_w3b_stream_0", R.layout.activity_w3b_stream);
      // "layout/activity_wallet_add_0" resolves to R.layout.activity_wallet_add, internal 86.
      sKeys.put("layout/activity_wallet_add_0", R.layout.activity_wallet_add);
      sKeys.put("layout/activity_wallet_import_0", R.layout.activity_wallet_import);
      sKeys.put("layout/activity_wallet_import_method_0", R.layout.activity_wallet_import_method);
      sKeys.put("layout/activity_wallet_learn_more_0", R.layout.activity_wallet_learn_more);
      sKeys.put("layout/activity_wallet_receive_0", R.layout.activity_wallet_receive);
      sKeys.put("layout/activity_wallet_receive_detail_0", R.layout.activity_wallet_receive_detail);
      sKeys.put("layout/activity_wc_auth_0", R.layout.activity_wc_auth);
      sKeys.put("layout/activity_wc_manager_0", R.layout.activity_wc_manager);
      // "layout/activity_web_0", the example used in getLayoutId's comment.
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_stake_0", R.layout.activity_withdraw_stake);
      // "layout/activity_xapps_0", last activity key of the consecutive run.
      sKeys.put("layout/activity_xapps_0", R.layout.activity_xapps);
      // First dialog key, "layout/dialog_aa_effective_0", internal 97 after the second lookup.
      sKeys.put("layout/dialog_aa_effective_0", R.layout.dialog_aa_effective);
      sKeys.put("layout/dialog_active_wallet_0", R.layout.dialog_active_wallet);
      sKeys.put("layout/dialog_add_node_0", R.layout.dialog_add_node);
      sKeys.put("layout/dialog_advance_gas_fee_0", R.layout.dialog_advance_gas_fee);
      sKeys.put("layout/dialog_approve_0", R.layout.dialog_approve);
      sKeys.put("layout/dialog_authorized_network_0", R.layout.dialog_authorized_network);
      sKeys.put("layout/dialog_bitcoin_address_0", R.layout.dialog_bitcoin_address);
      sKeys.put("layout/dialog_bitcoin_edit_gas_0", R.layout.dialog_bitcoin_edit_gas);
      sKeys.put("layout/dialog_buy_enter_tips_0", R.layout.dialog_buy_enter_tips);
      sKeys.put("layout/dialog_cancel_up_0", R.layout.dialog_cancel_up);
      sKeys.put("layout/dialog_community_0", R.layout.dialog_community);
      sKeys.put("layout/dialog_connect_wallet_0", R.layout.dialog_connect_wallet);
      sKeys.put("layout/dialog_copy_mnemonic_0", R.layout.dialog_copy_mnemonic);
      sKeys.put("layout/dialog_copy_private_key_0", R.layout.dialog_copy_private_key);
      sKeys.put("layout/dialog_dapp_enter_tips_0", R.layout.dialog_dapp_enter_tips);
      sKeys.put("layout/dialog_dapp_new_wallet_tips_0", R.layout.dialog_dapp_new_wallet_tips);
      sKeys.put("layout/dialog_dapp_tabs_0", R.layout.dialog_dapp_tabs);
      sKeys.put("layout/dialog_edit_approver_amount_0", R.layout.dialog_edit_approver_amount);
      sKeys.put("layout/dialog_edit_approver_contract_0", R.layout.dialog_edit_approver_contract);
      // "layout/dialog_edit_gas_0" maps to R.layout.dialog_edit_gas, internal 116.
      sKeys.put("layout/dialog_edit_gas_0", R.layout.dialog_edit_gas);
      // The 1559 variant's key; R.layout.dialog_edit_gas_1559 leads to 117.
      sKeys.put("layout/dialog_edit_gas_1559_0", R.layout.dialog_edit_gas_1559);
      sKeys.put("layout/dialog_geo_loading_0", R.layout.dialog_geo_loading);
      sKeys.put("layout/dialog_geo_location_error_0", R.layout.dialog_geo_location_error);
      sKeys.put("layout/dialog_geo_location_tips_0", R.layout.dialog_geo_location_tips);
      sKeys.put("layout/dialog_google_review_0", R.layout.dialog_google_review);
      sKeys.put("layout/dialog_guide_step_0", R.layout.dialog_guide_step);
      sKeys.put("layout/dialog_home_event_0", R.layout.dialog_home_event);
      sKeys.put("layout/dialog_home_network_error_0", R.layout.dialog_home_network_error);
      sKeys.put("layout/dialog_import_watch_0", R.layout.dialog_import_watch);
      sKeys.put("layout/dialog_meta_wallet_0", R.layout.dialog_meta_wallet);
      sKeys.put("layout/dialog_migrate_stake_0", R.layout.dialog_migrate_stake);
      sKeys.put("layout/dialog_network_anomaly_0", R.layout.dialog_network_anomaly);
      sKeys.put("layout/dialog_network_error_0", R.layout.dialog_network_error);
      // "layout/dialog_network_select_0", internal 130 after the second lookup.
      sKeys.put("layout/dialog_network_select_0", R.layout.dialog_network_select);
      // "layout/dialog_network_switch_0", internal 131; the activity and item keys for
      // network_switch are separate entries.
      sKeys.put("layout/dialog_network_switch_0", R.layout.dialog_network_switch);
      sKeys.put("layout/dialog_nft_share_0", R.layout.dialog_nft_share);
      sKeys.put("layout/dialog_not_support_aa_wallet_0", R.layout.dialog_not_support_aa_wallet);
      sKeys.put("layout/dialog_note_0", R.layout.dialog_note);
      sKeys.put("layout/dialog_receive_exchange_0", R.layout.dialog_receive_exchange);
      sKeys.put("layout/dialog_receive_share_0", R.layout.dialog_receive_share);
      sKeys.put("layout/dialog_receive_wallet_0", R.layout.dialog_receive_wallet);
      sKeys.put("layout/dialog_recovery_wallet_0", R.layout.dialog_recovery_wallet);
      sKeys.put("layout/dialog_remove_warning_0", R.layout.dialog_remove_warning);
      sKeys.put("layout/dialog_rename_wallet_0", R.layout.dialog_rename_wallet);
      sKeys.put("layout/dialog_select_exist_bucket_0", R.layout.dialog_select_exist_bucket);
      sKeys.put("layout/dialog_select_mnemonic_path_0", R.layout.dialog_select_mnemonic_path);
      sKeys.put("layout/dialog_select_network_0", R.layout.dialog_select_network);
      sKeys.put("layout/dialog_setup_email_0", R.layout.dialog_setup_email);
      sKeys.put("layout/dialog_sign_message_0", R.layout.dialog_sign_message);
      sKeys.put("layout/dialog_smart_router_0", R.layout.dialog_smart_router);
      sKeys.put("layout/dialog_speed_up_0", R.layout.dialog_speed_up);
      sKeys.put("layout/dialog_stake_action_0", R.layout.dialog_stake_action);
      sKeys.put("layout/dialog_stop_recovery_0", R.layout.dialog_stop_recovery);
      sKeys.put("layout/dialog_swap_slip_0", R.layout.dialog_swap_slip);
      sKeys.put("layout/dialog_swap_token_0", R.layout.dialog_swap_token);
      sKeys.put("layout/dialog_switch_network_0", R.layout.dialog_switch_network);
      sKeys.put("layout/dialog_switch_wallet_0", R.layout.dialog_switch_wallet);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_transfer_0", R.layout.dialog_transfer);
      sKeys.put("layout/dialog_transfer_empty_hash_0", R.layout.dialog_transfer_empty_hash);
      sKeys.put("layout/dialog_transfer_share_0", R.layout.dialog_transfer_share);
      sKeys.put("layout/dialog_unstake_0", R.layout.dialog_unstake);
      sKeys.put("layout/dialog_updater_0", R.layout.dialog_updater);
      sKeys.put("layout/dialog_wallet_expired_0", R.layout.dialog_wallet_expired);
      // Last dialog key, "layout/dialog_withdraw_stake_0", internal 161.
      sKeys.put("layout/dialog_withdraw_stake_0", R.layout.dialog_withdraw_stake);
      // First fragment key, "layout/fragment_approve_0", internal 162.
      sKeys.put("layout/fragment_approve_0", R.layout.fragment_approve);
      sKeys.put("layout/fragment_bino_ai_0", R.layout.fragment_bino_ai);
      sKeys.put("layout/fragment_bitcoin_gas_0", R.layout.fragment_bitcoin_gas);
      sKeys.put("layout/fragment_dapp_0", R.layout.fragment_dapp);
      sKeys.put("layout/fragment_dapp_category_0", R.layout.fragment_dapp_category);
      sKeys.put("layout/fragment_dapp_hot_0", R.layout.fragment_dapp_hot);
      sKeys.put("layout/fragment_depin_0", R.layout.fragment_depin);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_gas_0", R.layout.fragment_gas);
      // "layout/fragment_home_0" to R.layout.fragment_home, internal 171.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_initial_guide_0", R.layout.fragment_initial_guide);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_market_home_0", R.layout.fragment_market_home);
      sKeys.put("layout/fragment_meme_0", R.layout.fragment_meme);
      sKeys.put("layout/fragment_multi_xapp_0", R.layout.fragment_multi_xapp);
      sKeys.put("layout/fragment_my_reward_0", R.layout.fragment_my_reward);
      sKeys.put("layout/fragment_my_stake_0", R.layout.fragment_my_stake);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_nft_list_0", R.layout.fragment_nft_list);
      sKeys.put("layout/fragment_perp_token_0", R.layout.fragment_perp_token);
      sKeys.put("layout/fragment_predict_0", R.layout.fragment_predict);
      sKeys.put("layout/fragment_react_native_0", R.layout.fragment_react_native);
      sKeys.put("layout/fragment_react_navbar_0", R.layout.fragment_react_navbar);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_swap_0", R.layout.fragment_swap);
      sKeys.put("layout/fragment_swap_home_0", R.layout.fragment_swap_home);
      sKeys.put("layout/fragment_token_0", R.layout.fragment_token);
      sKeys.put("layout/fragment_wallet_card_0", R.layout.fragment_wallet_card);
      sKeys.put("layout/fragment_wallet_visitor_0", R.layout.fragment_wallet_visitor);
      // Last fragment key, "layout/fragment_xapp_0", internal 191.
      sKeys.put("layout/fragment_xapp_0", R.layout.fragment_xapp);
      // "layout/guide_view_step_0", internal 192.
      sKeys.put("layout/guide_view_step_0", R.layout.guide_view_step);
      // First item key, "layout/item_activate_aa_process_0", internal 193.
      sKeys.put("layout/item_activate_aa_process_0", R.layout.item_activate_aa_process);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_approve_contract_0", R.layout.item_approve_contract);
      sKeys.put("layout/item_approve_token_0", R.layout.item_approve_token);
      sKeys.put("layout/item_authorized_network_0", R.layout.item_authorized_network);
      sKeys.put("layout/item_bino_question_0", R.layout.item_bino_question);
      sKeys.put("layout/item_bitcoin_address_0", R.layout.item_bitcoin_address);
      sKeys.put("layout/item_bitcoin_book_address_0", R.layout.item_bitcoin_book_address);
      sKeys.put("layout/item_bitcoin_gas_option_selector_0", R.layout.item_bitcoin_gas_option_selector);
      sKeys.put("layout/item_book_list_0", R.layout.item_book_list);
      sKeys.put("layout/item_bucket_0", R.layout.item_bucket);
      sKeys.put("layout/item_buy_dapp_0", R.layout.item_buy_dapp);
      sKeys.put("layout/item_compound_bucket_0", R.layout.item_compound_bucket);
      sKeys.put("layout/item_dapp_banner_0", R.layout.item_dapp_banner);
      sKeys.put("layout/item_dapp_category_0", R.layout.item_dapp_category);
      sKeys.put("layout/item_dapp_chain_0", R.layout.item_dapp_chain);
      sKeys.put("layout/item_dapp_chain_tag_0", R.layout.item_dapp_chain_tag);
      sKeys.put("layout/item_dapp_hot_0", R.layout.item_dapp_hot);
      sKeys.put("layout/item_dapp_record_0", R.layout.item_dapp_record);
      sKeys.put("layout/item_dapp_tabs_0", R.layout.item_dapp_tabs);
      sKeys.put("layout/item_dapp_theme_0", R.layout.item_dapp_theme);
      sKeys.put("layout/item_delegate_0", R.layout.item_delegate);
      sKeys.put("layout/item_earn_list_0", R.layout.item_earn_list);
      // "layout/item_edit_gas_1559_0" to R.layout.item_edit_gas_1559, internal 216.
      sKeys.put("layout/item_edit_gas_1559_0", R.layout.item_edit_gas_1559);
      sKeys.put("layout/item_entry_transfer_0", R.layout.item_entry_transfer);
      sKeys.put("layout/item_exist_bucket_0", R.layout.item_exist_bucket);
      sKeys.put("layout/item_gas_option_selector_0", R.layout.item_gas_option_selector);
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_home_token_0", R.layout.item_home_token);
      sKeys.put("layout/item_image_tag_0", R.layout.item_image_tag);
      sKeys.put("layout/item_language_switch_0", R.layout.item_language_switch);
      sKeys.put("layout/item_market_chain_0", R.layout.item_market_chain);
      sKeys.put("layout/item_market_token_0", R.layout.item_market_token);
      sKeys.put("layout/item_multi_web_0", R.layout.item_multi_web);
      sKeys.put("layout/item_network_chain_0", R.layout.item_network_chain);
      sKeys.put("layout/item_network_logo_0", R.layout.item_network_logo);
      sKeys.put("layout/item_network_manage_0", R.layout.item_network_manage);
      sKeys.put("layout/item_network_switch_0", R.layout.item_network_switch);
      sKeys.put("layout/item_news_media_0", R.layout.item_news_media);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_perp_token_0", R.layout.item_perp_token);
      sKeys.put("layout/item_predict_0", R.layout.item_predict);
      sKeys.put("layout/item_predict_market_0", R.layout.item_predict_market);
      sKeys.put("layout/item_private_key_wallet_0", R.layout.item_private_key_wallet);
      sKeys.put("layout/item_rank_market_token_0", R.layout.item_rank_market_token);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_recovery_0", R.layout.item_recovery);
      sKeys.put("layout/item_rpc_network_node_0", R.layout.item_rpc_network_node);
      sKeys.put("layout/item_search_predict_0", R.layout.item_search_predict);
      sKeys.put("layout/item_smart_router_0", R.layout.item_smart_router);
      sKeys.put("layout/item_stake_action_0", R.layout.item_stake_action);
      sKeys.put("layout/item_stock_time_0", R.layout.item_stock_time);
      sKeys.put("layout/item_suggest_token_0", R.layout.item_suggest_token);
      sKeys.put("layout/item_swap_chain_0", R.layout.item_swap_chain);
      sKeys.put("layout/item_swap_token_0", R.layout.item_swap_token);
      sKeys.put("layout/item_switch_bitcoin_address_0", R.layout.item_switch_bitcoin_address);
      sKeys.put("layout/item_switch_wallet_0", R.layout.item_switch_wallet);
      sKeys.put("layout/item_token_list_0", R.layout.item_token_list);
      sKeys.put("layout/item_token_market_0", R.layout.item_token_market);
      // "layout/item_token_router_0", internal 252.
      sKeys.put("layout/item_token_router_0", R.layout.item_token_router);
      // "layout/item_token_router_grid_0", internal 253; a different key, so both entries remain.
      sKeys.put("layout/item_token_router_grid_0", R.layout.item_token_router_grid);
      sKeys.put("layout/item_token_tools_0", R.layout.item_token_tools);
      sKeys.put("layout/item_transaction_record_0", R.layout.item_transaction_record);
      sKeys.put("layout/item_transfer_type_0", R.layout.item_transfer_type);
      sKeys.put("layout/item_visitor_token_0", R.layout.item_visitor_token);
      sKeys.put("layout/item_wallet_list_0", R.layout.item_wallet_list);
      sKeys.put("layout/item_wallet_receive_0", R.layout.item_wallet_receive);
      // Last item key, "layout/item_wc_connect_dapp_0", internal 260.
      sKeys.put("layout/item_wc_connect_dapp_0", R.layout.item_wc_connect_dapp);
      // "layout/layout_token_list_0", internal 261.
      sKeys.put("layout/layout_token_list_0", R.layout.layout_token_list);
      sKeys.put("layout/notice_popup_dialog_0", R.layout.notice_popup_dialog);
      sKeys.put("layout/popup_email_supported_0", R.layout.popup_email_supported);
      // "layout/react_native_toolbar_0", internal 264.
      sKeys.put("layout/react_native_toolbar_0", R.layout.react_native_toolbar);
      // First shimmer key, "layout/shimmer_home_token_list_0", internal 265.
      sKeys.put("layout/shimmer_home_token_list_0", R.layout.shimmer_home_token_list);
      sKeys.put("layout/shimmer_item_home_token_0", R.layout.shimmer_item_home_token);
      sKeys.put("layout/shimmer_item_market_rank_token_0", R.layout.shimmer_item_market_rank_token);
      sKeys.put("layout/shimmer_item_market_token_0", R.layout.shimmer_item_market_token);
      sKeys.put("layout/shimmer_item_token_0", R.layout.shimmer_item_token);
      sKeys.put("layout/shimmer_market_token_list_0", R.layout.shimmer_market_token_list);
      sKeys.put("layout/shimmer_market_token_rank_0", R.layout.shimmer_market_token_rank);
      sKeys.put("layout/shimmer_predict_item_0", R.layout.shimmer_predict_item);
      sKeys.put("layout/shimmer_predict_list_0", R.layout.shimmer_predict_list);
      sKeys.put("layout/shimmer_swap_load_0", R.layout.shimmer_swap_load);
      sKeys.put("layout/shimmer_swap_token_load_0", R.layout.shimmer_swap_token_load);
      // Last shimmer key, "layout/shimmer_token_list_0", internal 276.
      sKeys.put("layout/shimmer_token_list_0", R.layout.shimmer_token_list);
      // "layout/view_dapp_chain_tag_0", internal 277.
      sKeys.put("layout/view_dapp_chain_tag_0", R.layout.view_dapp_chain_tag);
      sKeys.put("layout/view_home_bottom_bar_0", R.layout.view_home_bottom_bar);
      sKeys.put("layout/view_image_tag_0", R.layout.view_image_tag);
      sKeys.put("layout/view_pop_advance_0", R.layout.view_pop_advance);
      sKeys.put("layout/view_pop_certified_0", R.layout.view_pop_certified);
      sKeys.put("layout/view_pop_nft_approve_tips_0", R.layout.view_pop_nft_approve_tips);
      sKeys.put("layout/view_pop_sbt_0", R.layout.view_pop_sbt);
      sKeys.put("layout/view_tab_dapp_0", R.layout.view_tab_dapp);
      sKeys.put("layout/view_tab_home_0", R.layout.view_tab_home);
      sKeys.put("layout/view_tab_red_dot_0", R.layout.view_tab_red_dot);
      sKeys.put("layout/view_token_sort_0", R.layout.view_token_sort);
      sKeys.put("layout/view_visitor_add_wallet_0", R.layout.view_visitor_add_wallet);
      // "layout/view_visitor_setting_add_wallet_0", internal 289.
      sKeys.put("layout/view_visitor_setting_add_wallet_0", R.layout.view_visitor_setting_add_wallet);
      // "layout/activity_invite_friend_0", internal 290; activity keys added late are still looked
      // up by exact string.
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_manage_action_0", R.layout.activity_manage_action);
      sKeys.put("layout/activity_mnemonic_list_0", R.layout.activity_mnemonic_list);
      sKeys.put("layout/dialog_gift_point_0", R.layout.dialog_gift_point);
      sKeys.put("layout/dialog_invited_code_0", R.layout.dialog_invited_code);
      // Last key, "layout/dialog_invited_share_0", internal 296; the map is complete once this
      // static block ends.
      sKeys.put("layout/dialog_invited_share_0", R.layout.dialog_invited_share);
    }
  }
}
