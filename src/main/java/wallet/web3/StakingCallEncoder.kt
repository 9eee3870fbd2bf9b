/*
 * Produces ABI call data with web3j for staking buckets, delegates, candidates, token and NFT
 * transfers, and device registration. Each method fills a Function with a name, an ordered list of
 * web3j argument types and usually no output types. It then returns FunctionEncoder's hex string,
 * which starts with a four-byte selector taken from the name and argument types. Because the
 * selector depends on those exact types, the argument order and widths here have to match the
 * target contract. These include Uint64 against Uint256 and the trailing empty Uint8 arrays, and
 * changing any one of them yields a different selector. Methods that share a name therefore still
 * encode different calls.
 */
package wallet.web3

import app.util.WalletHelper

import app.utils.TinyHelper

import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Int256
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint32
import org.web3j.abi.datatypes.generated.Uint64
import org.web3j.abi.datatypes.generated.Uint8

object StakingCallEncoder {
    //授权
    fun encodeApprove(address: String?, amount: BigInteger?): String {
        // The selector is approve(address,uint256). Output types are not encoded, so for equal
        // arguments this gives the same call data as the guardian encoder's approve.
        val function: Function = Function(
            "approve",
            ArrayList<Type<*>>().apply {
                add(Address(address))
                add(Uint256(amount))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeChangeDelegate(index: BigInteger, delegate: String): String {
        val function: Function = Function(
            "changeDelegate",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
                add(Address(delegate))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    //Register
    fun encodeRegisterValue(index: BigInteger): String {
        val function: Function = Function(
            "register",
            ArrayList<Type<*>>().apply {
                // The type is Int256, not Uint256, so the selector is register(int256) and a
                // negative value is written in two's complement, for example -1 as 32 bytes of
                // 0xff.
                add(Int256(index))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    //Unregister
    fun encodeUnregister(): String {
        // With no arguments, the call data are only the four-byte selector of unregister().
        val function: Function = Function(
            "unregister",
            ArrayList<Type<*>>(),
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    //Stake
    fun encodeCreateStake(
        candName: String,
        amount: BigInteger,
        autoStake: Boolean,
        duration: BigInteger
    ): String {
        val function: Function = Function(
            "createStake",
            ArrayList<Type<*>>().apply {
                // Arguments go in contract order, not parameter order: name, amount, duration,
                // then autoStake.
                add(Utf8String(candName))
                add(Uint256(amount))
                // Uint32 limits duration to 32 bits, so web3j throws while building the argument
                // if the value is larger, for example 4294967296.
                add(Uint32(duration))
                add(Bool(autoStake))
                // The trailing empty uint8[] still takes two words: an offset in the head and a
                // zero length in the tail.
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeStake(duration: BigInteger, delegate: String): String {
        // Takes no amount and encodes stake(uint256,address), with duration first.
        val function: Function = Function(
            "stake",
            ArrayList<Type<*>>().apply {
                add(Uint256(duration))
                add(Address(delegate))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeExpandBucket(index: BigInteger, duration: BigInteger): String {
        val function: Function = Function(
            "expandBucket",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
                add(Uint256(duration))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeLock(index: BigInteger, duration: BigInteger): String {
        // The argument types are the same (uint256,uint256) as in expandBucket, so only the name
        // tells the two selectors apart.
        val function: Function = Function(
            "lock",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
                add(Uint256(duration))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeMigrateLegacyBucket(index: BigInteger): String {
        val function: Function = Function(
            "migrateLegacyBucket",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeDepositToStake(index: BigInteger, amount: BigInteger): String {
        val function: Function = Function(
            "depositToStake",
            ArrayList<Type<*>>().apply {
                // The index is a Uint64 here, unlike the Uint256 bucket index of lock or
                // expandBucket, so a value above 2^64 − 1 throws.
                add(Uint64(index))
                add(Uint256(amount))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeChangeCandidate(index: BigInteger, candName: String): String {
        val function: Function = Function(
            "changeCandidate",
            ArrayList<Type<*>>().apply {
                // The name comes before the index, the reverse of this method's parameters.
                add(Utf8String(candName))
                add(Uint64(index))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeMigrateStake(index: BigInteger): String {
        val function: Function = Function(
            "migrateStake",
            ArrayList<Type<*>>().apply {
                add(Uint64(index))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeRestake(index: BigInteger, duration: BigInteger, autoStake: Boolean): String {
        val function: Function = Function(
            "restake",
            ArrayList<Type<*>>().apply {
                // The same Uint64 index and Uint32 duration limits apply as in createStake and
                // depositToStake.
                add(Uint64(index))
                add(Uint32(duration))
                add(Bool(autoStake))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeTransferStake(index: BigInteger, address: String): String {
        val function: Function = Function(
            "transferStake",
            ArrayList<Type<*>>().apply {
                // The recipient address comes before the index, opposite to the parameter order.
                add(Address(address))
                add(Uint64(index))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeUnstakeStake(index: BigInteger): String {
        // Shares the name unstake with encodeUnstake, but its (uint64,uint8[]) arguments give a
        // different selector from encodeUnstake's (uint256).
        val function: Function = Function(
            "unstake",
            ArrayList<Type<*>>().apply {
                add(Uint64(index))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeWithdrawStake(index: BigInteger): String {
        val function: Function = Function(
            "withdrawStake",
            ArrayList<Type<*>>().apply {
                add(Uint64(index))
                add(DynamicArray(Uint8::class.java, *arrayOf<Uint8>()))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeSafeTransferFrom(from: String, to: String, tokenId: String, amount: Int?): String {
        val function: Function = Function(
            "safeTransferFrom",
            ArrayList<Type<*>>().apply {
                add(Address(WalletHelper.toHexAddress(from)))
                add(Address(WalletHelper.toHexAddress(to)))
                // BigInteger(String) parses tokenId as decimal, so a non-numeric or 0x-prefixed
                // string throws NumberFormatException.
                add(Uint256(BigInteger(tokenId)))
                // amount selects the overload. When it is null the call is
                // safeTransferFrom(address,address,uint256). Otherwise the amount and empty bytes
                // are appended, giving safeTransferFrom(address,address,uint256,uint256,bytes).
                if (amount != null) {
                    add(Uint256(BigInteger.valueOf(amount.toLong())))
                    add(DynamicBytes(ByteArray(0)))
                }
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeRegisterDevice(
        imei: String,
        pubkey: String,
        sn: String,
        timestamp: String,
        signature: String,
        authentication: String
    ): String {
        // Uses the same name as encodeRegisterValue but has a six-argument signature, so the
        // selector is different.
        val function: Function = Function(
            "register",
            ArrayList<Type<*>>().apply {
                add(Utf8String(imei))
                add(DynamicBytes(TinyHelper.hex2Bytes(pubkey)))
                // Bytes32 needs exactly 32 bytes, so hex2Bytes of sn must yield that many. Any
                // other length makes web3j throw.
                add(Bytes32(TinyHelper.hex2Bytes(sn)))
                // timestamp is parsed as a decimal integer string.
                add(Uint256(BigInteger(timestamp)))
                add(DynamicBytes(TinyHelper.hex2Bytes(signature)))
                add(DynamicBytes(TinyHelper.hex2Bytes(authentication)))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeTransfer(toAddress: String, value: BigInteger): String {
        val function: Function = Function(
            "transfer",
            ArrayList<Type<*>>().apply {
                add(Address(WalletHelper.toHexAddress(toAddress)))
                add(Uint256(value))
            },
            ArrayList<TypeReference<*>>().apply {
                // The declared bool output only describes the return value and does not change the
                // call data.
                add(object : TypeReference<Bool>() {})
            }
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeUnlock(index: BigInteger): String {
        val function: Function = Function(
            "unlock",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeUnstake(index: BigInteger): String {
        // Encodes unstake(uint256). See encodeUnstakeStake for the uint64 variant of the same
        // name.
        val function: Function = Function(
            "unstake",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }

    /**
     * The index comes first, then the destination address, giving withdraw(uint256,address).
     */
    fun encodeWithdraw(index: BigInteger, address: String): String {
        val function: Function = Function(
            "withdraw",
            ArrayList<Type<*>>().apply {
                add(Uint256(index))
                add(Address(address))
            },
            ArrayList<TypeReference<*>>()
        )
        return FunctionEncoder.encode(function)
    }
}
