/*
 * Declares AcquisitionMarkdownRenderer as an interface with no members to implement.
 */
package com.elrefen.acquisition

interface AcquisitionMarkdownRenderer {
}
