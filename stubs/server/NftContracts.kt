// The ERC-721 and ERC-1155 contracts on EvmNodeStandIn's chains. Their tokens are the NFTs that the indexer stand-in
// (NftStandIn) holds, so the indexer lists what the chain did: ownerOf and balanceOf read them, and a safeTransferFrom
// the node applies moves them.
package stubs.server

import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigInteger

object NftContracts {
    private fun held(chainId: Long, contract: String) =
        NftStandIn.nfts.filter { it.chainId.toLong() == chainId && it.contract.equals(contract, true) }

    private fun address(word: String) = "0x" + word.takeLast(40)

    // The result of a call (data without 0x), or null when the contract holds no NFT.
    fun call(chainId: Long, contract: String, data: String): String? = synchronized(NftStandIn) {
        val nfts = held(chainId, contract).ifEmpty { return null }
        val args = data.drop(8).chunked(64)
        "0x" + when (data.take(8)) {
            "6352211e" -> nfts.firstOrNull { it.tokenId == BigInteger(args[0], 16).toString() } // ownerOf(id)
                ?.let { TypeEncoder.encode(Address(it.owner)) } ?: throw IllegalStateException("nonexistent token")
            "00fdd58e" -> TypeEncoder.encode(Uint256(nfts.filter { // balanceOf(owner, id)
                it.owner.equals(address(args[0]), true) && it.tokenId == BigInteger(args[1], 16).toString()
            }.sumOf { it.amount.toBigInteger() }))
            else -> throw IllegalStateException("call ${data.take(8)} not supported")
        }
    }

    // Applies a safeTransferFrom that [from] sent: true when it moved the token, false when it failed, null when the
    // contract holds no NFT.
    fun send(chainId: Long, from: String, contract: String, data: String): Boolean? = synchronized(NftStandIn) {
        val nfts = held(chainId, contract).ifEmpty { return null }
        val args = data.drop(8).chunked(64)
        val amount = when (data.take(8)) {
            "42842e0e" -> BigInteger.ONE // safeTransferFrom(from, to, id)
            "f242432a" -> BigInteger(args[3], 16) // safeTransferFrom(from, to, id, amount, data)
            else -> return false
        }
        val id = BigInteger(args[2], 16).toString()
        val to = address(args[1])
        val source = nfts.firstOrNull { it.owner.equals(from, true) && it.tokenId == id } ?: return false
        if (!address(args[0]).equals(from, true) || source.amount.toBigInteger() < amount) return false
        val target = nfts.firstOrNull { it.owner.equals(to, true) && it.tokenId == id }
        NftStandIn.nfts.removeAll(listOfNotNull(source, target))
        fun copy(owner: String, count: BigInteger) = NftStandIn.Nft(source.chainId, source.contract, id, source.name,
            source.symbol, owner, source.type, count.toString(), source.image)
        (source.amount.toBigInteger() - amount).takeIf { it.signum() > 0 }?.let { NftStandIn.nfts += copy(from, it) }
        NftStandIn.nfts += copy(to, amount + (target?.amount?.toBigInteger() ?: BigInteger.ZERO))
        true
    }
}
