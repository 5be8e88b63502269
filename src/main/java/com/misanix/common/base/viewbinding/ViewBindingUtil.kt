/*
 * Inflates a binding without naming its class. bindingClass finds the class from the owner's
 * generic superclasses, and each inflateWithGeneric calls that class's static inflate by
 * reflection.
 */
package com.misanix.common.base.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Desc: 通过反射创建子类泛型中声明的 ViewBinding
 */
object ViewBindingUtil {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB = bindingClass(owner)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB

    /**
     * 沿父类向上找到第一个 ViewBinding 类型的泛型参数
     */
    private fun bindingClass(owner: Any): Class<*> {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            // Only concrete Class arguments count, and type variables are skipped, so a generic
            // intermediate base passes the search on to its superclass. For Foo :
            // BaseSupperFragment<FooBinding>, the first step finds FooBinding.
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            clazz = clazz.superclass
        }
        // Thrown when no class in the chain declares a binding argument.
        throw IllegalArgumentException("no ViewBinding generic on ${owner.javaClass.name}")
    }
}
