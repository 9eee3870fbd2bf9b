package builtins

import fh.o0_2

/**
 * Declares no members beyond those inherited from o0_2.
 */
interface BuiltInsSource : o0_2
