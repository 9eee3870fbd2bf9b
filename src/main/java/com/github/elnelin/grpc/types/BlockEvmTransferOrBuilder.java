package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the EVM transfers in one block, grouped per action.
 */
public abstract interface BlockEvmTransferOrBuilder
  extends m1_2
{
  public abstract long getBlockHeight();
  
  public abstract List<ActionEvmTransfer> getActionEvmTransfersList();
  
  /**
   * The index must lie in 0 to getActionEvmTransfersCount() minus 1.
   */
  public abstract ActionEvmTransfer getActionEvmTransfers(int index);
  
  public abstract int getActionEvmTransfersCount();
  
  public abstract List<? extends ActionEvmTransferOrBuilder> getActionEvmTransfersOrBuilderList();
  
  public abstract ActionEvmTransferOrBuilder getActionEvmTransfersOrBuilder(int index);
  
  /**
   * A stored total, not derived here. It counts transfers, not actions, so it can differ from
   * getActionEvmTransfersCount; nothing checks it against the per-action totals.
   */
  public abstract long getNumEvmTransfers();
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract q_2.b_2 getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(q_2.k_2 oneof);
  
  public abstract q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);
  
  public abstract boolean hasField(q_2.g_2 field);
  
  public abstract Object getField(q_2.g_2 field);
  
  public abstract int getRepeatedFieldCount(q_2.g_2 field);
  
  public abstract Object getRepeatedField(q_2.g_2 field, int index);
  
  public abstract w2_2 getUnknownFields();
  
  public abstract g1_2 getDefaultInstanceForType();
  
  public abstract j1_2 getDefaultInstanceForType_2();
}
