/*
 * Keeps order IDs in memory in the order they were added, duplicates included, until clear is
 * called.
 */
package de.ixtenor.wingwave.data

class OrderIdManager {
    val orderIdList = mutableListOf<String>()

    fun addOrderId(orderId: String){
        orderIdList.add(orderId)
    }

    fun clear(){
        orderIdList.clear()
    }
}
