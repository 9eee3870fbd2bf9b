package wallet.web3

/**
 * How addresses are shown: the io1 (bech32) form or the 0x (web3) form. Stored as its value.
 */
enum class Web3AddressType(val value: Int) {
    IO(0),
    WEB3(1);

    val int: Int get() = value

    fun code(): Int = value

    fun getType(): Int = value
}

typealias Web3Mode = Web3AddressType
typealias Web3Type = Web3AddressType
typealias Web3Types = Web3AddressType
