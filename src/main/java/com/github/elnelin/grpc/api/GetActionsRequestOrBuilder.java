/*
 * Read-only view of a request whose lookup is one of five alternatives: by address, by block, by
 * hash, by index, or unconfirmed by address. getLookupCase() reports which alternative is set.
 * Each alternative has its own has-method, a getter for the nested request and an OrBuilder
 * variant of that getter.
 */
package com.github.elnelin.grpc.api;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetActionsRequestOrBuilder extends MessageOrBuilder {

    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * When byAddr is not the alternative that is set, this returns a default instance rather than
     * null, so check hasByAddr() or getLookupCase() first.
     */
    GetActionsByAddressRequest getByAddr();

    /**
     * Returns the same nested request as getByAddr(), typed so it can be read from either a
     * message or a builder.
     */
    GetActionsByAddressRequestOrBuilder getByAddrOrBuilder();

    GetActionsByBlockRequest getByBlk();

    GetActionsByBlockRequestOrBuilder getByBlkOrBuilder();

    GetActionByHashRequest getByHash();

    GetActionByHashRequestOrBuilder getByHashOrBuilder();

    GetActionsByIndexRequest getByIndex();

    GetActionsByIndexRequestOrBuilder getByIndexOrBuilder();

    @Override
    Message getDefaultInstanceForType();

    // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    /**
     * The alternatives share one oneof, so setting one clears the others and at most one of the
     * hasX methods returns true.
     */
    GetActionsRequest.LookupCase getLookupCase();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int n);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    GetUnconfirmedActionsByAddressRequest getUnconfirmedByAddr();

    GetUnconfirmedActionsByAddressRequestOrBuilder getUnconfirmedByAddrOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasByAddr();

    boolean hasByBlk();

    boolean hasByHash();

    boolean hasByIndex();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasUnconfirmedByAddr();

    @Override
    boolean isInitialized();
}
