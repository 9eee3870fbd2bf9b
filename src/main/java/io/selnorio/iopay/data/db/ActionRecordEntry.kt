package io.selnorio.iopay.data.db

/**
 * Status values are persisted, so changing a number misreads rows already stored.
 */
const val STATUS_FAILED = 0

const val STATUS_SUCCESS = 1

//交易pending状态
const val STATUS_WAITING = -1

//正常转账
const val ACTION_TYPE_TRANSFER = 1

/**
 * Types 1 and 7 are inlined into the ActionRecordDao queries.
 */
const val ACTION_TYPE_DAPP = 2

const val ACTION_TYPE_STAKE = 3

const val ACTION_TYPE_RESTAKE = 4

const val ACTION_TYPE_CLAIM = 5

const val ACTION_TYPE_DELEGATE = 6

//nft转移
const val ACTION_TYPE_NFT = 7

const val ACTION_TYPE_BID = 8

const val ACTION_TYPE_DEPOSIT_STAKE = 9

//转移投票权重
const val ACTION_TYPE_TRANSFER_BUCKET = 10

const val ACTION_TYPE_SWAP = 11

const val ACTION_TYPE_UNSTAKE = 12

const val ACTION_TYPE_WITHDRAW = 13

const val ACTION_TYPE_COMPOUND_REGISTER = 14

const val ACTION_TYPE_COMPOUND_UNREGISTER = 15

const val ACTION_TYPE_BOUND_EMAIL = 16

const val ACTION_TYPE_APPROVE = 17

const val ACTION_TYPE_RESTAKE_UNLOCK = 18

const val ACTION_TYPE_RESTAKE_LOCK = 19
//比特币转账
const val ACTION_TYPE_BITCOIN_TRANSFER = 20

const val ACTION_TYPE_MIGRATE = 21
