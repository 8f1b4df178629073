/*
 * Closed set of answers to a diagnostics workflow step: single or multiple selections, text
 * inputs, or moving back or forward without a value.
 */
package com.elrefen.support.diagnostics.data

sealed class AnswerData {

    data class SingleSelectorAnswerData(
        val selectedValue: String
    ) : AnswerData()


    data class DropdownAnswerData(
        val selectedValue: String
    ) : AnswerData()


    data class MultiSelectorAnswerData(
        val selectedValues: List<String>
    ) : AnswerData()


    data class SingleInputAnswerData(
        val inputValue: String
    ) : AnswerData()


    /**
     * Each input keeps its key alongside its value.
     */
    data class MultiInputAnswerData(
        val inputValues: List<InputAnswerData>
    ) : AnswerData()


    object GoBackAnswerData : AnswerData()


    object GoNextAnswerData : AnswerData()

}
