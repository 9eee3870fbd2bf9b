package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.j_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the signed core of a block header.
 */
public abstract interface BlockHeaderCoreOrBuilder
  extends m1_2
{
  public abstract int getVersion();
  
  public abstract long getHeight();
  
  /**
   * Check this before getTimestamp so an unset time is not read as a real one.
   */
  public abstract boolean hasTimestamp();
  
  public abstract q2_2 getTimestamp();
  
  public abstract r2_2 getTimestampOrBuilder();
  
  /**
   * The hash and root fields below share one type; nothing here checks their length or content.
   */
  public abstract j_2 getPrevBlockHash();
  
  public abstract j_2 getTxRoot();
  
  public abstract j_2 getDeltaStateDigest();
  
  public abstract j_2 getReceiptRoot();
  
  /**
   * Declared with the same type as the hash fields; its size and format are not enforced by the
   * interface.
   */
  public abstract j_2 getLogsBloom();
  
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
