/*
 * Models an ERC-4337 EntryPoint v0.6 user operation as a mutable data class that middleware fills
 * in. It serialises the operation for bundler JSON-RPC and computes the hash the account signs.
 * The defaults describe an empty call from the zero address with fixed gas limits and zero fees.
 * The signature is the only field left out of the hash, so every other field must be final before
 * hash is taken.
 */
package io.selnorio.userop

import java.math.BigInteger
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

/**
 * An ERC-4337 (EntryPoint v0.6) user operation. Byte fields are 0x hex.
 */
data class UserOperation(
    var sender: String = "0x0000000000000000000000000000000000000000",
    var nonce: BigInteger = BigInteger.ZERO,
    var initCode: String = "0x",
    var callData: String = "0x",
    var callGasLimit: BigInteger = BigInteger.valueOf(35000),
    var verificationGasLimit: BigInteger = BigInteger.valueOf(70000),
    var preVerificationGas: BigInteger = BigInteger.valueOf(21000),
    var maxFeePerGas: BigInteger = BigInteger.ZERO,
    var maxPriorityFeePerGas: BigInteger = BigInteger.ZERO,
    var paymasterAndData: String = "0x",
    var signature: String = "0x",
) {
    /** The JSON-RPC form: numbers as hex quantities. */
    fun toJson(): Map<String, String> = linkedMapOf(
        "sender" to sender,
        "nonce" to Numeric.encodeQuantity(nonce),
        "initCode" to initCode,
        "callData" to callData,
        "callGasLimit" to Numeric.encodeQuantity(callGasLimit),
        "verificationGasLimit" to Numeric.encodeQuantity(verificationGasLimit),
        "preVerificationGas" to Numeric.encodeQuantity(preVerificationGas),
        "maxFeePerGas" to Numeric.encodeQuantity(maxFeePerGas),
        "maxPriorityFeePerGas" to Numeric.encodeQuantity(maxPriorityFeePerGas),
        "paymasterAndData" to paymasterAndData,
        "signature" to signature,
    )

    /** keccak256(abi.encode(keccak256(pack(op)), entryPoint, chainId)), as EntryPoint.getUserOpHash. */
    fun hash(entryPoint: String, chainId: BigInteger): ByteArray {
        // Dynamic byte fields enter the packed form as their keccak256, so each fills one 32-byte
        // word.
        fun keccak(hex: String) = Bytes32(Hash.sha3(Numeric.hexStringToByteArray(hex)))
        // Ten values, each ABI-encoded to 64 hex chars, join into 640 hex chars with no 0x prefix.
        val packed = listOf(
            Address(sender), Uint256(nonce), keccak(initCode), keccak(callData), Uint256(callGasLimit),
            Uint256(verificationGasLimit), Uint256(preVerificationGas), Uint256(maxFeePerGas),
            Uint256(maxPriorityFeePerGas), keccak(paymasterAndData)
        ).joinToString("") { TypeEncoder.encode(it) }
        // The outer layer is three words: the inner hash, the EntryPoint address and the chain id.
        // So the same operation hashes differently on another chain or EntryPoint.
        val outer = TypeEncoder.encode(Bytes32(Hash.sha3(Numeric.hexStringToByteArray(packed)))) +
            TypeEncoder.encode(Address(entryPoint)) + TypeEncoder.encode(Uint256(chainId))
        return Hash.sha3(Numeric.hexStringToByteArray(outer))
    }
}
