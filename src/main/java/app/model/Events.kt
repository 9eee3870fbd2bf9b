package app.model

// Events posted on EventBus; the type alone carries the news unless a field says more.
class AccountEvent
class BalanceRefreshEvent
class BoundEmailRefreshEvent
class ChatErrorEvent
class DappPromoteEvent
class DappThemeEvent
class DeveloperModeEvent
class EditSuccessEvent
class EmptyTokenListEvent
class FavoriteOrDislikeErc20Event
class GeoErrorEvent
class HomeRefreshEvent
class MainCardEyeRefreshEvent
class MainPullRefreshEvent
class MarketUpdateEvent
class MessageCountEvent
class MessageRedDotEvent
class NetworkChangedEvent
// The network list screens listen under these names for the event posted when a network is added, edited or deleted.
typealias NetworkListRefreshEvent = NetworkChangedEvent
class NetworkNodeInsertedEvent
class NetworkSwitchEvent
class NewsRedDotEvent
class NewsUpdateEvent
// The node screens listen under these names for the event the node view model posts.
typealias NodeListRefreshEvent = NetworkNodeInsertedEvent
class PermissionDeniedEvent
class RecoveryEmailReceivedEvent
class RefreshBalanceFinishEvent
class RefreshEvent
typealias RefreshNetworkListEvent = NetworkChangedEvent
typealias RefreshNodeListEvent = NetworkNodeInsertedEvent
class RefreshWalletEvent
class RefreshXrc20FinishEvent
class RefreshXrc20ListEvent
class StopRefreshEvent
class SwitchAllNetworkEvent
class ThemeChangeEvent
class TokenAddedEvent
class TokenChangedEvent
class TokenListChangedEvent
class TokenSearchEvent
class TokenUpdateEvent
class WalletAddressChangedEvent
class WalletAvatarChangeEvent
class WalletBoundEmailEvent
class WalletInfoChangeEvent
class WalletSwitchEvent
class WalletUpdateEvent
class WebViewBinoAiRefreshErrorEvent

// The category name to select, when the poster names one.
class RefreshDAppEvent(val name: String? = null)

class GiftCenterEvent(val show: Boolean)

// Script text handed verbatim to the gift page.
class GiftUploadEvent(val taskData: String)

class TaskCompletedEvent(val taskId: Int)
