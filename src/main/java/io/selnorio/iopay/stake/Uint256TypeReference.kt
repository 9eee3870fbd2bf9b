/*
 * Fixes TypeReference's generic argument to Uint256 for decoding contract results.
 */
package io.selnorio.iopay.stake

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.generated.Uint256

class Uint256TypeReference : TypeReference<Uint256>()
