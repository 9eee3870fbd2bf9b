// Stand-in for SolanaKT's Solana entry point: the api and actions over one networking router.
package com.ixririo

import com.ixririo.actions.Action
import com.ixririo.api.Api
import com.ixririo.networking.HttpNetworkingRouter

class Solana(router: HttpNetworkingRouter) {
    val api = Api(router)
    val action = Action(api)
}
