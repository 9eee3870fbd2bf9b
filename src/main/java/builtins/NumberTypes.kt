package builtins

import ag.Z

/**
 * Short-circuits, so the set lookup runs only when the first check passes.
 */
fun NumberClassIds.isNumberType(classDescriptor: fh.e_2): Boolean {
    return ii.i_2.x(classDescriptor) &&
            this.numberClassIdsSet.Z(mi.e_2.n(classDescriptor)?.e())
}
