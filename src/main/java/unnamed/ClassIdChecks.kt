/*
 * Reports whether a special class has a relative class name listed in classIds.
 */
package unnamed

fun ClassIdProvider.containsClass(classDescriptor: ClassDescriptor): Boolean {
    return ClassDescriptorUtils.isSpecialClass(classDescriptor) && classDescriptor.classId?.relativeClassName in classIds
}
