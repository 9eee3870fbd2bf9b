/*
 * Picks contract address strings by UserStore.chainId. Chain 4690 has its own addresses, and every
 * other id, 4689 included, gets the 4689 values. The bucket address is one constant for all ids.
 * calculateVotes turns an amount, a duration and an auto-stake flag into a vote weight.
 */
package app.staking

import io.selnorio.iopay.data.UserStore
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.ln

object ContractAddresses {

    // Staking Contract
    fun getStakingAddress(): String {
        return when (UserStore.chainId) {
            4689 ->
                "0x79f1670be20daecefb134e33d97f9e77340fd2c0"
            4690 ->
                "0xB575DfA55d9Cd04841567Fe8461BFC79D068B9Cf"
            else ->
                "0x79f1670be20daecefb134e33d97f9e77340fd2c0"
        }
    }

    // Bucket NFT — at the same address on every network.
    fun getBucketAddress(): String {
        // The when has only an else branch, so the chain id never changes the result.
        return when (UserStore.chainId) {
            else ->
                "0x04c22afae6a03438b8fed74cb1cf441168df3f12"
        }
    }

    /**
     * Multiplier is 1 + log base 1.2 of the effective duration, divided by 100. For example,
     * duration 30 without auto-stake gives 1 + 18.655/100 = 1.18655, so amount 100 yields about
     * 118.655. With auto-stake the duration doubles to 60, giving about 1.22457. Duration 1, zero
     * or negative leaves the multiplier at 1.
     */
    fun calculateVotes(amount: BigInteger, duration: Int, autoStake: Boolean): BigDecimal {
        if (amount.compareTo(BigInteger.ZERO) == 0) return BigDecimal.ZERO
        var coff = 1.0
        if (duration > 0) {
            val durationMulti = duration * (if (autoStake) 2.0 else 1.0) // if auto-stake, apply additional multiplier
            val multiplier = 1.0 + (ln(durationMulti) / ln(1.2)) / 100.0 // calculate multiplier based on duration
            coff = multiplier
        }
        // Going through coff.toString() keeps the double's shortest decimal text, not its exact
        // binary expansion.
        return (BigDecimal(amount)*BigDecimal(coff.toString()))
    }

    // Voting Contract
    fun getVotingAddress(): String {
        return when (UserStore.chainId) {
            4689 ->
                "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d"
            4690 ->
                "0x52ab0fe2c3a94644de0888a3ba9ea1443672e61f"
            else ->
                "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d"
        }
    }

    // Reward Contract
    fun getRewardAddress(): String {
        return when (UserStore.chainId) {
            4689 ->
                "0x8ee521d2179576bcc4bd33a00904e96a11678052"
            4690 ->
                "0xfd68c6f94e25866b639fddebb2e6dc6807bfbe5f"
            else ->
                "0x8ee521d2179576bcc4bd33a00904e96a11678052"
        }
    }

    // Proxy
    fun getProxyAddress(): String {
        return when (UserStore.chainId) {
            4689 ->
                "0x65b0c0548ee8d899578513be0cb5305afbf05292"
            4690 ->
                "0x0ddad4bb92d5d7aafecc9108e04b0ac9d7426322"
            else ->
                "0x65b0c0548ee8d899578513be0cb5305afbf05292"
        }
    }
}
