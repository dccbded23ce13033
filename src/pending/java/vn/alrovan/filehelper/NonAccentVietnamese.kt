package vn.alrovan.filehelper
