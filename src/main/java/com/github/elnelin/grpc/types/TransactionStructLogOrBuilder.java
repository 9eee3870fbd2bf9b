package com.github.elnelin.grpc.types;

public interface TransactionStructLogOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   Program Counter
   </pre>
   *
   * @return The pc.
   */
  long getPc();

  /**
   * <pre>
   Operation Code
   </pre>
   *
   * @return The op.
   */
  long getOp();

  /**
   * <pre>
   Operation Name
   </pre>
   *
   * @return The opName.
   */
  String getOpName();
  /**
   * <pre>
   Operation Name
   </pre>
   *
   * @return The bytes for opName.
   */
  com.google.protobuf.ByteString
      getOpNameBytes();

  /**
   * <pre>
   Available gas at the current execution state
   </pre>
   *
   * @return The gas.
   */
  long getGas();

  /**
   * <pre>
   Cost of the opcode execution
   </pre>
   *
   * @return The gasCost.
   */
  long getGasCost();

  /**
   * <pre>
   EVM stack
   </pre>
   *
   * @return A list containing the stack.
   */
  java.util.List<String>
      getStackList();
  /**
   * <pre>
   EVM stack
   </pre>
   *
   * @return The count of stack.
   */
  int getStackCount();
  /**
   * <pre>
   EVM stack
   </pre>
   *
   * @param index The index of the element to return.
   * @return The stack at the given index.
   */
  String getStack(int index);
  /**
   * <pre>
   EVM stack
   </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the stack at the given index.
   */
  com.google.protobuf.ByteString
      getStackBytes(int index);

  /**
   * <pre>
   EVM memory
   </pre>
   *
   * @return The memory.
   */
  String getMemory();
  /**
   * <pre>
   EVM memory
   </pre>
   *
   * @return The bytes for memory.
   */
  com.google.protobuf.ByteString
      getMemoryBytes();

  /**
   * <pre>
   EVM memory size
   </pre>
   *
   * @return The memSize.
   */
  int getMemSize();

  /**
   * <pre>
   Data returned by the function call
   </pre>
   *
   * @return The returnData.
   */
  String getReturnData();
  /**
   * <pre>
   Data returned by the function call
   </pre>
   *
   * @return The bytes for returnData.
   */
  com.google.protobuf.ByteString
      getReturnDataBytes();

  /**
   * <pre>
   Current call depth
   </pre>
   *
   * @return The depth.
   */
  int getDepth();

  /**
   * <pre>
   Gas refund counter
   </pre>
   *
   * @return The refund.
   */
  long getRefund();

  /**
   * <pre>
   Error message if there is one
   </pre>
   *
   * @return The error.
   */
  String getError();
  /**
   * <pre>
   Error message if there is one
   </pre>
   *
   * @return The bytes for error.
   */
  com.google.protobuf.ByteString
      getErrorBytes();
}
