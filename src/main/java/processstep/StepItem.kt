package processstep

// One row of a step-by-step process: step is the caller's step id, status its state code.
data class StepItem(val title: String, val step: Int, var status: Int)
