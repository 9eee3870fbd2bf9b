/*
 * Read-only access to a response that holds a repeated list of Action entries, shared by the
 * message and its builder through protobuf's MessageOrBuilder. Callers read elements by index
 * within getActionsCount(), or take the whole list. The reflective methods below reach the same
 * data through field descriptors.
 */
package com.github.elnelin.grpc.api;

import com.github.elnelin.grpc.types.Action;
import com.github.elnelin.grpc.types.ActionOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetActPoolActionsResponseOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * Valid n runs from 0 to getActionsCount() - 1, so a count of 3 allows 0, 1 and 2.
     */
    Action getActions(int n);

    int getActionsCount();

    List<Action> getActionsList();

    /**
     * Returns the same element as getActions(n), typed as ActionOrBuilder so it can be read
     * whether this object is a built message or a builder.
     */
    ActionOrBuilder getActionsOrBuilder(int n);

    List<? extends ActionOrBuilder> getActionsOrBuilderList();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    // @Override: getDefaultInstanceForType() as MessageLite is the bridge of the method above

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
