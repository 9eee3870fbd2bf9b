// Stand-in for an EVM chain's staking contracts, kept per chain beside the EVM node stand-in's balances, which calls it
// for the transactions and reads sent to these addresses:
// - the native staking contract (the bucket contract): buckets changed by createStake, depositToStake, changeCandidate,
//   restake, unstake, withdrawStake, transferStake and migrateStake, and read by compositeBucketsByVoterV3;
// - the NFT bucket contracts (the proxy, and the older reward and voting contracts): stake, changeDelegate,
//   expandBucket, lock, unlock, unstake, withdraw and approve on the buckets they hold;
// - the staking contract: register/unregister of a voter's auto-compound bucket, read by bucket(address), and
//   migrateLegacyBucket of a reward-contract bucket approved to it.
// Candidates (name and address) are what a test registers. Times are seconds of the machine's clock: a bucket that is
// not auto-staked unstakes once its days have passed, and withdraws three days after its unstake.
package stubs.server

import org.json.JSONObject
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.util.TreeMap

object StakingStandIn {
    const val NATIVE = "0x04c22afae6a03438b8fed74cb1cf441168df3f12"
    private const val NONE = "0x0000000000000000000000000000000000000000" // the contract of a native bucket
    private const val DAY = 86_400L
    private val minimum = BigInteger.TEN.pow(20) // 100 IOTX

    class Contracts(val staking: String, val proxy: String, val reward: String, val voting: String)

    // Chain 4690 has its own contracts; every other chain has those of 4689.
    private fun contracts(chain: EvmNodeStandIn.Chain) = if (chain.id == 4690L) Contracts(
        "0xb575dfa55d9cd04841567fe8461bfc79d068b9cf", "0x0ddad4bb92d5d7aafecc9108e04b0ac9d7426322",
        "0xfd68c6f94e25866b639fddebb2e6dc6807bfbe5f", "0x52ab0fe2c3a94644de0888a3ba9ea1443672e61f"
    ) else Contracts(
        "0x79f1670be20daecefb134e33d97f9e77340fd2c0", "0x65b0c0548ee8d899578513be0cb5305afbf05292",
        "0x8ee521d2179576bcc4bd33a00904e96a11678052", "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d"
    )

    class Bucket(
        val index: Long, var owner: String, var candidate: String, var amount: BigInteger, var days: Long,
        var autoStake: Boolean, var contract: String, val createTime: Long, var stakeStart: Long, var unstakeStart: Long = 0
    )

    class Staking {
        val candidates = HashMap<String, String>() // name → address
        val buckets = TreeMap<Long, Bucket>()
        val compound = HashMap<String, Long>() // voter → its auto-compound bucket
        val approvals = HashMap<String, String>() // NFT contract + bucket index → approved address
        var next = 1L
    }

    // Guarded by EvmNodeStandIn's lock, which its calls hold.
    private val states = HashMap<EvmNodeStandIn.Chain, Staking>()

    fun reset() = synchronized(EvmNodeStandIn) { states.clear() }

    private fun state(chain: EvmNodeStandIn.Chain) = states.getOrPut(chain) { Staking() }

    private fun now() = System.currentTimeMillis() / 1000

    fun candidate(name: String, address: String, path: String = "/") {
        val chain = EvmNodeStandIn.chain(path)
        synchronized(EvmNodeStandIn) { state(chain).candidates[name] = address.lowercase() }
    }

    /** A bucket staked earlier (times in seconds); one held by an NFT contract (`contract`) is paid into its balance. */
    fun bucket(
        owner: String, candidate: String, amount: BigInteger, days: Long, autoStake: Boolean, contract: String = NONE,
        stakeStart: Long = now(), path: String = "/"
    ): Bucket {
        val chain = EvmNodeStandIn.chain(path)
        return synchronized(EvmNodeStandIn) {
            val s = state(chain)
            val held = contract.lowercase()
            if (held != NONE) chain.balances[held] = (chain.balances[held] ?: BigInteger.ZERO) + amount
            Bucket(s.next++, owner.lowercase(), candidate.lowercase(), amount, days, autoStake, held, stakeStart, stakeStart)
                .also { s.buckets[it.index] = it }
        }
    }

    fun buckets(path: String = "/"): List<Bucket> {
        val chain = EvmNodeStandIn.chain(path)
        return synchronized(EvmNodeStandIn) { state(chain).buckets.values.toList() }
    }

    fun compoundBucket(voter: String, path: String = "/"): Long? {
        val chain = EvmNodeStandIn.chain(path)
        return synchronized(EvmNodeStandIn) { state(chain).compound[voter.lowercase()] }
    }

    // The call data's function (by its selector) and arguments.
    private val functions = listOf(
        "compositeBucketsByVoterV3(address,uint32,uint32)", "bucket(address)",
        "createStake(string,uint256,uint32,bool,uint8[])", "depositToStake(uint64,uint256,uint8[])",
        "changeCandidate(string,uint64,uint8[])", "restake(uint64,uint32,bool,uint8[])", "unstake(uint64,uint8[])",
        "withdrawStake(uint64,uint8[])", "transferStake(address,uint64,uint8[])", "migrateStake(uint64)",
        "register(int256)", "unregister()", "migrateLegacyBucket(uint256)",
        "stake(uint256,address)", "changeDelegate(uint256,address)", "expandBucket(uint256,uint256)",
        "lock(uint256,uint256)", "unlock(uint256)", "unstake(uint256)", "withdraw(uint256,address)", "approve(address,uint256)",
    ).associateBy { Hash.sha3String(it).substring(2, 10) }

    private class Args(data: String) {
        val hex = Numeric.cleanHexPrefix(data).lowercase()
        val function = functions[hex.take(8)]
        fun word(i: Int) = BigInteger(hex.substring(8 + 64 * i, 72 + 64 * i), 16)
        fun address(i: Int) = "0x" + hex.substring(32 + 64 * i, 72 + 64 * i)
        fun string(i: Int): String {
            val at = 8 + 2 * word(i).toInt()
            val length = BigInteger(hex.substring(at, at + 64), 16).toInt()
            return String(Numeric.hexStringToByteArray(hex.substring(at + 64, at + 64 + 2 * length)))
        }
    }

    private fun word(value: BigInteger) = TypeEncoder.encode(Uint256(value))
    private fun word(value: Long) = word(BigInteger.valueOf(value))
    private fun word(address: String) = word(BigInteger(address.removePrefix("0x"), 16))

    /** The answer to an eth_call of a staking read, or null when the call is not one. */
    fun read(chain: EvmNodeStandIn.Chain, tx: JSONObject): String? {
        val to = tx.optString("to").lowercase()
        val args = Args(tx.optString("data", tx.optString("input")))
        val s = state(chain)
        return when {
            to == NATIVE && args.function == "compositeBucketsByVoterV3(address,uint32,uint32)" -> {
                val voter = args.address(0)
                val mine = s.buckets.values.filter { it.owner == voter }
                    .drop(args.word(1).toInt()).take(args.word(2).toInt())
                "0x" + word(32L) + word(mine.size.toLong()) + mine.joinToString("") {
                    word(it.index) + word(it.candidate) + word(it.amount) + word(it.days) + word(it.createTime) +
                        word(it.stakeStart) + word(it.unstakeStart) + word(if (it.autoStake) 1L else 0L) + word(it.owner) +
                        word(it.contract) + word(0L).repeat(5) // the block heights: this chain counts in time
                }
            }
            to == contracts(chain).staking && args.function == "bucket(address)" -> "0x" + word(s.compound[args.address(0)] ?: 0L)
            else -> null
        }
    }

    /**
     * Applies a transaction sent to a staking contract, after the node has taken its gas and value from the sender:
     * true when the contract takes it, false when it reverts, null when `to` is no staking contract.
     */
    fun send(chain: EvmNodeStandIn.Chain, from: String, to: String, value: BigInteger, data: String): Boolean? {
        val c = contracts(chain)
        val kind = when (to) {
            NATIVE -> "native"
            c.staking -> "staking"
            c.proxy, c.reward, c.voting -> "nft"
            else -> return null
        }
        val s = state(chain)
        val args = Args(data)
        val now = now()
        fun owned(i: Int) = s.buckets[args.word(i).toLong()]?.takeIf { it.owner == from } ?: error("not the owner's bucket")
        fun native(i: Int) = owned(i).also { check(it.contract == NONE && it.unstakeStart == 0L) }
        fun held(i: Int) = owned(i).also { check(it.contract == to) }
        fun candidate(address: String) = address.also { check(it in s.candidates.values) { "no such candidate" } }
        fun credit(address: String, amount: BigInteger) {
            chain.balances[address] = (chain.balances[address] ?: BigInteger.ZERO) + amount
        }
        fun pay(amount: BigInteger) {
            val balance = chain.balances[from] ?: BigInteger.ZERO
            check(amount.signum() > 0 && balance >= amount) { "insufficient funds" }
            chain.balances[from] = balance - amount
        }
        fun unstake(b: Bucket) {
            check(b.unstakeStart == 0L && !b.autoStake && b.stakeStart + b.days * DAY <= now) { "bucket is locked" }
            b.unstakeStart = now
        }
        fun withdraw(b: Bucket, recipient: String) {
            check(b.unstakeStart != 0L && b.unstakeStart + 3 * DAY <= now) { "not withdrawable yet" }
            s.buckets.remove(b.index)
            credit(recipient, b.amount)
        }
        return runCatching {
            when ("$kind.${args.function}") {
                "native.createStake(string,uint256,uint32,bool,uint8[])" -> {
                    val candidate = s.candidates[args.string(0)] ?: error("no such candidate")
                    check(args.word(1) >= minimum)
                    pay(args.word(1))
                    s.buckets[s.next] = Bucket(s.next++, from, candidate, args.word(1), args.word(2).toLong(),
                        args.word(3).signum() != 0, NONE, now, now)
                }
                "native.depositToStake(uint64,uint256,uint8[])" -> native(0).let { check(it.autoStake); pay(args.word(1)); it.amount += args.word(1) }
                "native.changeCandidate(string,uint64,uint8[])" -> native(1).candidate = s.candidates[args.string(0)] ?: error("no such candidate")
                "native.restake(uint64,uint32,bool,uint8[])" -> native(0).let {
                    check(args.word(1).toLong() >= it.days) { "duration can't shrink" }
                    it.days = args.word(1).toLong(); it.autoStake = args.word(2).signum() != 0; it.stakeStart = now
                }
                "native.unstake(uint64,uint8[])" -> owned(0).let { check(it.contract == NONE); unstake(it) }
                "native.withdrawStake(uint64,uint8[])" -> owned(0).let { check(it.contract == NONE); withdraw(it, from) }
                "native.transferStake(address,uint64,uint8[])" -> native(1).owner = args.address(0)
                "native.migrateStake(uint64)" -> native(0).let { check(it.autoStake); it.contract = c.proxy; credit(c.proxy, it.amount) }
                "staking.register(int256)" -> native(0).let { check(it.autoStake); s.compound[from] = it.index }
                "staking.unregister()" -> checkNotNull(s.compound.remove(from))
                "staking.migrateLegacyBucket(uint256)" -> owned(0).let {
                    check(it.contract == c.reward && s.approvals.remove(c.reward + it.index) == c.staking) { "not approved" }
                    it.contract = c.proxy
                    credit(c.reward, -it.amount)
                    credit(c.proxy, it.amount)
                }
                "nft.stake(uint256,address)" -> {
                    check(value.signum() > 0)
                    s.buckets[s.next] = Bucket(s.next++, from, candidate(args.address(1)), value,
                        args.word(0).toLong() / DAY, true, to, now, now)
                }
                "nft.changeDelegate(uint256,address)" -> held(0).let { check(it.unstakeStart == 0L); it.candidate = candidate(args.address(1)) }
                "nft.expandBucket(uint256,uint256)" -> held(0).let {
                    check(it.autoStake && args.word(1).toLong() / DAY >= it.days) { "duration can't shrink" }
                    it.amount += value; it.days = args.word(1).toLong() / DAY
                }
                "nft.lock(uint256,uint256)" -> held(0).let {
                    check(!it.autoStake && it.unstakeStart == 0L); it.autoStake = true; it.days = args.word(1).toLong() / DAY
                }
                "nft.unlock(uint256)" -> held(0).let { check(it.autoStake); it.autoStake = false; it.stakeStart = now }
                "nft.unstake(uint256)" -> unstake(held(0))
                "nft.withdraw(uint256,address)" -> held(0).let { withdraw(it, args.address(1)); credit(to, -it.amount) }
                "nft.approve(address,uint256)" -> held(1).let { s.approvals[to + it.index] = args.address(0) }
                else -> error("${args.function} not supported")
            }
            true
        }.getOrElse { false }
    }
}
