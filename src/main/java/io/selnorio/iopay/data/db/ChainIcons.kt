package io.selnorio.iopay.data.db

import app.util.AssetReader

// Chain id -> icon name of the public chain list, as JSON (an asset)
fun getChainJson(): String = AssetReader.instance.readAsset("chain_icons.json") ?: "{}"
