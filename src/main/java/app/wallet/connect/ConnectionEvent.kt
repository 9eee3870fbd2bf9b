package app.wallet.connect

// 会话连接结果事件（成功或失败）
class ConnectionEvent(val connected: Boolean)
