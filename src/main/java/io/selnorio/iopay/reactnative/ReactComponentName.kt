package io.selnorio.iopay.reactnative

// The React Native components the app opens by name.
enum class ReactComponentName {
    News,
    GiftCenter
}

// Native screens a React scene can ask for.
enum class NavigationScene {
    Dapp,
    Staking,
    Web,
    AddressBook,
    Scan
}
