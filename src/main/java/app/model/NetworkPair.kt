/*
 * Pairs a source and a destination RPCNetwork.
 */
package app.model

import io.selnorio.iopay.data.db.RPCNetwork

class NetworkPair(val from: RPCNetwork, val to: RPCNetwork)
