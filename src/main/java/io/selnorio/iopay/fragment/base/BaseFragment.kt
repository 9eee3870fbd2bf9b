package io.selnorio.iopay.fragment.base

import androidx.fragment.app.Fragment

/**
 * Plain base of the fragments that build their own view in onCreateView.
 */
abstract class BaseFragment : Fragment()
