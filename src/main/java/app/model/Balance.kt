/*
 * Wraps a BigDecimal balance in its own type.
 */
package app.model

import java.math.BigDecimal

class Balance(val balance: BigDecimal)
