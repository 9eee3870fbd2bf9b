/*
 * Builds ABI call data with web3j for three guardian-related contract calls. Each method wraps its
 * arguments in web3j types inside a Function and returns FunctionEncoder's hex string: the
 * four-byte selector from the name and argument types, then the encoded arguments. Output types
 * are carried along but do not enter the encoding.
 */
package wallet.web3

import app.utils.TinyHelper

import java.math.BigInteger

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash

object GuardianCallEncoder {
    fun encodeAddEmailGuardian(email: String, signature: String): String {
        val parameters = listOf(
            Bytes32(Hash.sha3(email.toByteArray(Charsets.UTF_8))),
            DynamicBytes(TinyHelper.hex2Bytes(signature))
        )
        val outputParameters = listOf<TypeReference<*>>()

        val function: Function = Function(
            "addEmailGuardian",
            parameters,
            outputParameters
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeApprove(_spender: String?, _value: BigInteger): String {
        val parameters: List<Type<*>> = listOf(Address(160, _spender), Uint256(_value))
        val outputParameters: List<TypeReference<*>> = listOf(object : TypeReference<Uint256>() {})

        val function: Function = Function(
            "approve",
            parameters,
            outputParameters
        )
        return FunctionEncoder.encode(function)
    }

    fun encodeStopRecovery(): String {
        val parameters: List<Type<*>> = listOf<Type<*>>()
        val outputParameters = listOf<TypeReference<*>>()

        val function: Function = Function(
            "stopRecovery",
            parameters,
            outputParameters
        )
        return FunctionEncoder.encode(function)
    }
}
