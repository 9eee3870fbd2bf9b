package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the EVM transfers made by one action, keyed by the action hash.
 */
public abstract interface ActionEvmTransferOrBuilder
  extends m1_2
{
  public abstract j_2 getActionHash();
  
  public abstract List<EvmTransfer> getEvmTransfersList();
  
  /**
   * The index must lie in 0 to getEvmTransfersCount() minus 1.
   */
  public abstract EvmTransfer getEvmTransfers(int index);
  
  public abstract int getEvmTransfersCount();
  
  /**
   * Same elements as getEvmTransfersList, typed as the read-only view.
   */
  public abstract List<? extends EvmTransferOrBuilder> getEvmTransfersOrBuilderList();
  
  public abstract EvmTransferOrBuilder getEvmTransfersOrBuilder(int index);
  
  /**
   * A separate long field, not derived from the list: it can differ from getEvmTransfersCount,
   * which is an int taken from the list itself.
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
