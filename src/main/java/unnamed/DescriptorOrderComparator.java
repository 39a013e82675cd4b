/*
 * Orders descriptors by a kind rank and then by name, with the higher rank sorting first. The
 * ranks, from highest: enum entries, ClassDescriptorOwner, fields without a receiver, fields with
 * one, functions without a receiver, functions with one, class descriptors, aliases, and anything
 * else.
 */
package unnamed;

import java.util.Comparator;

public class DescriptorOrderComparator
implements Comparator<VisitableDescriptor>
{
    public static final DescriptorOrderComparator INSTANCE = new DescriptorOrderComparator();

    public static Integer compareByTypeAndName(VisitableDescriptor firstDescriptor, VisitableDescriptor secondDescriptor) {
        // The second rank minus the first puts higher ranks first. Example: an enum entry (8)
        // against a field with no receiver (6) gives 6 - 8 = -2, so the enum entry comes first.
        int typeDiff = DescriptorOrderComparator.getTypeOrder(secondDescriptor) - DescriptorOrderComparator.getTypeOrder(firstDescriptor);
        if (typeDiff != 0) {
            return typeDiff;
        }
        // Two enum entries compare equal, so they are never reordered by name, and a stable sort
        // keeps their input order.
        if (DescriptorChecks.isEnumEntry(firstDescriptor) && DescriptorChecks.isEnumEntry(secondDescriptor)) {
            return 0;
        }
        int nameDiff = firstDescriptor.getName().compareTo(secondDescriptor.getName());
        if (nameDiff != 0) {
            return nameDiff;
        }
        // Null marks a full tie on both rank and name; compare turns it into 0.
        return null;
    }

    public static int getTypeOrder(VisitableDescriptor descriptor) {
        // The checks run in order, so a descriptor that matches several kinds takes the first, and
        // highest, rank.
        if (DescriptorChecks.isEnumEntry(descriptor)) {
            return 8;
        }
        if (descriptor instanceof ClassDescriptorOwner) {
            return 7;
        }
        if (descriptor instanceof FieldDescriptor) {
            if (((FieldDescriptor) descriptor).getReceiverParameter() == null) {
                return 6;
            }
            return 5;
        }
        if (descriptor instanceof FunctionProto2) {
            if (((FunctionProto2) descriptor).getReceiverParameter() == null) {
                return 4;
            }
            return 3;
        }
        if (descriptor instanceof ClassDescriptor) {
            return 2;
        }
        if (descriptor instanceof AliasDescriptor) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compare(VisitableDescriptor firstDescriptor, VisitableDescriptor secondDescriptor) {
        Integer result = DescriptorOrderComparator.compareByTypeAndName(firstDescriptor, secondDescriptor);
        return result != null ? result : 0;
    }
}
