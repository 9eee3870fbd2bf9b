package builtins

import ag.B0

object NumberClassIds {
    // Class ids of the number types and three further names.
    private val numberClassIds: Set<ei.b_2> =
        ch.m_2.NUMBER_TYPES.map { type ->
            ch.p_2.c(type)
        }
            .B0(ch.p_2.a_2.h.m())
            .B0(ch.p_2.a_2.j.m())
            .B0(ch.p_2.a_2.s.m())
            .mapTo(LinkedHashSet()) { name ->
                ei.b_2.d.c(name)
            }

    /**
     * Both properties return the same set, built once, in insertion order.
     */
    val classIds: Set<ei.b_2>
        get() = NumberClassIds.numberClassIds

    val numberClassIdsSet: Set<ei.b_2>
        get() = NumberClassIds.numberClassIds
}
