/*
 * A concrete token info type that adds nothing to BaseTokenInfo.
 */
package io.selnorio.iopay.data

import io.selnorio.ucam.BaseTokenInfo

class NFTTokenInfo(
    __typename: String,
    actionHash: String,
    claimDate: String,
    address: String
) : BaseTokenInfo(__typename, actionHash, claimDate, address)
