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
 * Read-only view of account metadata.
 */
public abstract interface AccountMetaOrBuilder
  extends m1_2
{
  public abstract String getAddress();
  
  public abstract j_2 getAddressBytes();
  
  /**
   * The balance is a String, not a number, so callers must parse it themselves; nothing here
   * checks its format or range.
   */
  public abstract String getBalance();
  
  public abstract j_2 getBalanceBytes();
  
  public abstract long getNonce();
  
  /**
   * Declared separately from getNonce; the interface does not enforce any ordering between the two
   * values.
   */
  public abstract long getPendingNonce();
  
  public abstract long getNumActions();
  
  public abstract boolean getIsContract();
  
  /**
   * Nothing here ties this value to getIsContract; check that flag before relying on the bytes.
   */
  public abstract j_2 getContractByteCode();
  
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
